/*
 * Shows the concession detail popup for the ConcessionEditRequest passed in its arguments.
 * onCreate builds an IConcessionDetailViewModel for the request's type and fetches two
 * activity-scoped smart-modifier state holders, and the view callbacks then bind the view model,
 * toolbar and row list. While the fragment is started, subscriptions finish the activity after a
 * successful commit and open a SmartModifierFragment dialog, seeded through the init state, when
 * ingredients are edited. They also copy modifiers published on the exist state back into
 * viewModel.ingredients.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.ConcessionDetailAdapter
import nz.co.garlerex.android.movie.abc.adapters.decorators.BottomSpaceDecoration
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionPopupBinding
import nz.co.garlerex.android.movie.abc.feature.concessions.details.ConcessionDetailViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.details.IConcessionDetailViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierFragment
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierFragment.SmartModifierExistState
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierFragment.SmartModifierInitState
import nz.co.garlerex.android.movie.abc.utils.get

class ConcessionPopupFragment : Fragment() {

    private lateinit var binding: FragmentConcessionPopupBinding
    /**
     * Created once per fragment instance; onViewCreated fills it with rows and attaches it to each
     * new list view.
     */
    private val adapter: ConcessionDetailAdapter = ConcessionDetailAdapter()
    /**
     * Rebuilt in every onStart because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private lateinit var disposable: CompositeDisposable
    private lateinit var viewModel: IConcessionDetailViewModel
    /**
     * Both state holders are scoped to the activity, so they outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private lateinit var smartModifierExistState: SmartModifierExistState
    private lateinit var smartModifierInitState: SmartModifierInitState

    /**
     * Adds bottom padding to the scrolling child equal to the height of the total_layout view, so
     * the last rows can scroll clear of it; for example, a 120 px total bar gives the child 120 px
     * of bottom padding.
     */
    class TotalBehavior : AppBarLayout.ScrollingViewBehavior {

        val totalLayoutId: Int = R.id.total_layout

        constructor()

        /**
         * CoordinatorLayout needs this constructor to create the behavior from layout attributes.
         */
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        private fun adjustPaddingIfNeed(child: View, dependency: View) {
            if (dependency.id == totalLayoutId) {
                child.setPadding(0, 0, 0, dependency.height)
            }
        }

        override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            return super.layoutDependsOn(parent, child, dependency) || dependency.id == totalLayoutId
        }

        /**
         * Returns false because only the padding changes, never the child's position.
         */
        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            super.onDependentViewChanged(parent, child, dependency)
            adjustPaddingIfNeed(child, dependency)
            return false
        }
    }

    private fun configureToolbar() {
        val closeDrawable = ContextCompat.getDrawable(context!!, R.drawable.ic_close_black)
        // mutate gives this drawable its own state, so the white tint does not spread to other
        // users of the same resource.
        closeDrawable?.mutate()?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.toolbar.navigationIcon = closeDrawable
        binding.toolbar.setNavigationOnClickListener { activity!!.onBackPressed() }

        // verticalOffset is 0 when expanded and negative while collapsing; with a height of 600
        // and an offset of -450, 150 px remain, and the badge fades out once that drops to the
        // scrim trigger or below.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val remainingHeight = binding.collapsingToolbar.getHeight() - Math.abs(verticalOffset)
            val alpha = if (remainingHeight > binding.collapsingToolbar.scrimVisibleHeightTrigger) 1f else 0f
            binding.badge.badgeContainer.animate().alpha(alpha).start()
        })
    }

    /**
     * Moves the window background onto the root view and makes the window transparent, so the
     * background follows the popup content rather than the whole window.
     */
    private fun reassignDecorViewBackGround() {
        binding.root.background = activity!!.window.decorView.background
        activity!!.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val request = arguments!!.getSerializable(ARG_EDIT_PARAMS) as ConcessionEditRequest
        val activity = this.requireActivity()
        // The factory picks the view model implementation from request.type; configure must run
        // before the binding or rowModels are used.
        viewModel = ConcessionDetailViewModel.Factory.provide(this, request.type)
        viewModel.configure(request)

        smartModifierExistState = ViewModelProviders.of(activity).get(SmartModifierExistState::class.java)
        smartModifierInitState = ViewModelProviders.of(activity).get(SmartModifierInitState::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConcessionPopupBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationContentDescription(R.string.content_description_close_button)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions live only from onStart to onStop.
        disposable = CompositeDisposable()

        disposable += viewModel.commitSucceededEvent.subscribe { activity!!.finish() }
        // Copies the event's modifiers, concession and cinema into the shared init state before
        // showing the dialog; activity?.let skips the dialog if the fragment is detached.
        disposable += viewModel.editIngredientsEvent.subscribeBy(
                onNext = { (selectedSmartModifiers, concessionId, cinemaId) ->
                    smartModifierInitState.selectedSmartModifiers = selectedSmartModifiers
                    smartModifierInitState.concessionId = concessionId
                    smartModifierInitState.cinemaId = cinemaId
                    val smartModifierDialog = SmartModifierFragment().apply {
                        isCancelable = true
                    }
                    activity?.let { smartModifierDialog.show(it.supportFragmentManager, "SMART_MODIFIERS_FRAGMENT") }
                }
        )
        // Only non-null results of get() replace viewModel.ingredients; other emissions are
        // ignored.
        disposable += smartModifierExistState.selectedSmartModifiers.subscribeBy(
                onNext = {
                    it.get()?.let { viewModel.ingredients = it }
                }
        )
    }

    override fun onStop() {
        super.onStop()
        disposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()

        // Rows come from the view model configured in onCreate, so they match the request's type.
        adapter.setRows(viewModel.rowModels)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(BottomSpaceDecoration(context!!))

        reassignDecorViewBackGround()
    }

    companion object {

        private const val ARG_EDIT_PARAMS: String = "arg-edit-params"
        private const val TAG_CONCESSION_POPUP_VIEW_MODEL = "tag-concession-popup-view-model"
        private const val TAG_LOYALTY_PROMPT = "tag-loyalty-prompt"

        /**
         * The request travels in the arguments Bundle so it survives fragment recreation and is
         * read back in onCreate.
         */
        fun create(editParams: ConcessionEditRequest): ConcessionPopupFragment {
            return ConcessionPopupFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_EDIT_PARAMS, editParams) }
            }
        }
    }
}
