/*
 * Shows a grid of four help topics for one booking and keeps the selection consistent across the
 * item view models, the screen's GetHelpViewModel and the stored help form. onCreate needs a
 * booking id and sets up the screen model, onCreateView binds it, and onViewCreated fills the
 * adapter. Each onStart subscribes to clicks until onStop. A click either selects one item or,
 * when it repeats the current selection, resets every item.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.base.BindingRecyclerViewAdapter
import nz.co.garlerex.android.movie.abc.databinding.FragmentGetHelpBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic
import nz.co.garlerex.android.movie.abc.models.toGetHelpTopic
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class GetHelpFragment : VistaContentFragment() {

    /**
     * Recreated in each onStart and disposed in onStop, so clicks are handled only while the
     * fragment is started.
     */
    private var disposables: CompositeDisposable? = null
    private val createDisposables = CompositeDisposable()
    /**
     * Clicked position of the current selection, which is the item index plus one; 0 means nothing
     * is selected, so only a click equal to it clears the selection.
     */
    private var preSelectItemPos = 0
    private lateinit var binding: FragmentGetHelpBinding
    private lateinit var getHelpGridViewModel: ArrayList<GetHelpGridItemViewModel>
    private lateinit var getHelpViewModel: GetHelpViewModel
    private val adapter = GetHelpGridAdapter()

    /**
     * Builds one injected item view model per topic in list order; each reads the stored help form
     * during setup, so an earlier choice shows as selected.
     */
    private fun initialize(adapter: GetHelpGridAdapter) {
        getHelpGridViewModel = arrayListOf<GetHelpGridItemViewModel>().apply {
            Injection.getInjector().getInstance(GetHelpGridItemViewModel::class.java)
                    .also { it.setup(GetHelpTopic.FOOD_PROBLEM) }.apply(::add)

            Injection.getInjector().getInstance(GetHelpGridItemViewModel::class.java)
                    .also { it.setup(GetHelpTopic.SEAT_PROBLEM) }.apply(::add)

            Injection.getInjector().getInstance(GetHelpGridItemViewModel::class.java)
                    .also { it.setup(GetHelpTopic.EXTRA_ICE) }.apply(::add)

            Injection.getInjector().getInstance(GetHelpGridItemViewModel::class.java)
                    .also { it.setup(GetHelpTopic.EXTRA_CONDIMENTS) }.apply(::add)
        }
        adapter.setItems(getHelpGridViewModel)
    }

    private fun selectItemByIndex(index: Int) {
        // Only the item at index becomes SELECTED and the rest become UNSELECTED, which leaves the
        // stored form holding the selected item's topic.
        getHelpGridViewModel.forEachIndexed { longIndex, viewModel ->
            val selectedIndex = (longIndex).toInt()
            if (selectedIndex == index) {
                viewModel.updateState(GetHelpGridItemViewModel.SELECTED)
            } else {
                viewModel.updateState(GetHelpGridItemViewModel.UNSELECTED)
            }
        }
        getHelpViewModel.lastSelectedIndex = index
        preSelectItemPos = index + 1

        // For example, clicking position 2 calls this with index 1: the seat item is selected,
        // lastSelectedIndex becomes 1, preSelectItemPos becomes 2, and the screen model enters
        // STATE_SELECTED with the topic from 2.toGetHelpTopic().
        getHelpViewModel.updateState(GetHelpViewModel.GetHelpState.STATE_SELECTED, (index + 1).toGetHelpTopic())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bookingId = arguments?.getString(ARG_BOOKING_ID)
        // Without a booking id the screen closes its activity and leaves the view model unset.
        if (bookingId == null) {
            activity?.finish()
        } else {
            getHelpViewModel = try {
                // The cast through Class<ViewModel> lets the cached factory supply the
                // GetHelpViewModel interface type; any failure is logged and rethrown as a
                // RuntimeException.
                ViewModelProviders.of(this, ViewModelUtils.cachedViewModelFactory)
                        .get(GetHelpViewModel::class.java as Class<ViewModel>) as GetHelpViewModel
            } catch (e: Exception) {
                Timber.e(e)
                throw RuntimeException("Can not instantiate view model: ${GetHelpViewModel::class.java.canonicalName}")
            }

            getHelpViewModel.configure(bookingId)
            // The emitted value is ignored; any emission closes the activity.
            createDisposables += getHelpViewModel.visibilityChangedEvent.subscribe {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_help, container, false)
        binding.viewModel = getHelpViewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val disposables = CompositeDisposable()
        this.disposables = disposables
        // Every click first returns the screen model to STATE_IDLE, then either clears or changes
        // the selection.
        disposables += adapter.getPositionClicked().subscribe { position ->
            getHelpViewModel.updateState(GetHelpViewModel.GetHelpState.STATE_IDLE)
            when (position) {
                // Tapping the already selected item clears the selection
                preSelectItemPos ->
                    run {
                        // Resetting each item to INITIAL also writes an UNAVAILABLE topic to the
                        // stored form while keeping its comment.
                        getHelpGridViewModel.forEachIndexed { _, viewModel ->
                            viewModel.updateState(GetHelpGridItemViewModel.INITIAL)
                        }
                        preSelectItemPos = 0
                        getHelpViewModel.lastSelectedIndex = -1
                    }

                else -> selectItemByIndex(position?.minus(1)!!)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // After a restart no item counts as the current selection, so the next click selects
        // rather than clears.
        preSelectItemPos = 0
        disposables?.dispose()
    }

    override fun onDestroy() {
        createDisposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.helpMethods.adapter = adapter
        initialize(adapter)
    }


    class GetHelpGridAdapter : BindingRecyclerViewAdapter<GetHelpGridItemViewModel>()

    companion object {
        private const val ARG_BOOKING_ID = "arg-booking-id"
        fun newInstance(bookingId: String): GetHelpFragment {
            return GetHelpFragment().apply {
                val args = Bundle()
                args.putString(ARG_BOOKING_ID, bookingId)
                arguments = args
            }
        }
    }
}
