/*
 * A dialog that takes its starting data from an activity-scoped SmartModifierInitState, so the
 * opener must fill that before showing it. The dialog's own view model is scoped to the fragment
 * and set up in onCreate. onStart subscribes to the view model's streams and onStop drops those
 * subscriptions. A save pushes the result into the activity-scoped SmartModifierExistState and
 * then dismisses the dialog.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.databinding.FragmentSmartModifiersBinding
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

/**
 * The dialog that edits a concession's smart modifiers (extra, on the side, removed). What to edit
 * comes in through [SmartModifierInitState]; the saved choice goes back through
 * [SmartModifierExistState], both shared with the screen that opened the dialog through its
 * activity.
 */
class SmartModifierFragment : DialogFragment(), SmartModifierClickListener {

    /** What the dialog is opened with: the current smart modifiers, the concession and the cinema. */
    class SmartModifierInitState : ViewModel() {
        /**
         * The opener fills these fields before the dialog is shown; they are read once in
         * onCreate.
         */
        var selectedSmartModifiers: List<SelectedSmartModifier> = emptyList()
        var concessionId: String = ""
        var cinemaId: String = ""
    }

    /** The smart modifiers saved in the dialog. */
    class SmartModifierExistState : ViewModel() {
        /**
         * A PublishSubject keeps no value, so only screens subscribed at the moment of the save
         * receive the result.
         */
        val selectedSmartModifiers: PublishSubject<Optional<List<SelectedSmartModifier>>> = PublishSubject.create()
    }

    private lateinit var viewModel: SmartModifierViewModel
    private lateinit var binding: FragmentSmartModifiersBinding
    /**
     * Created together with the fragment, with this fragment as the click listener for its rows.
     */
    private val adapter = SmartModifierAdapter(this)
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, ViewModelUtils.getViewModelFactory()).get(SmartModifierViewModelImpl::class.java)
        // Read from the activity's store, which is the same instance the opener wrote into.
        val initState = ViewModelProviders.of(requireActivity()).get(SmartModifierInitState::class.java)
        // Runs on every onCreate, including re-creation, with whatever the shared state holds at
        // that moment.
        viewModel.init(initState.selectedSmartModifiers, initState.concessionId, initState.cinemaId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmartModifiersBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // Saving goes through the view model, which answers on saveChangesEvent.
        binding.saveChanges.setOnClickListener { viewModel.saveChanges() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val existState = ViewModelProviders.of(requireActivity()).get(SmartModifierExistState::class.java)
        // The adapter is given each new list of modifiers that the view model emits.
        disposables += viewModel.selectedSmartModifiers.subscribe { adapter.setItems(it) }
        disposables += viewModel.error.subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        // The result is passed on before the dialog dismisses itself, so screens subscribed to the
        // shared state receive it.
        disposables += viewModel.saveChangesEvent.subscribe {
            existState.selectedSmartModifiers.onNext(it)
            dismiss()
        }
    }

    override fun onStop() {
        // Calling clear leaves the container usable for the next onStart.
        disposables.clear()
        super.onStop()
    }

    /**
     * Row clicks are forwarded to the view model unchanged, and the list updates through the
     * selectedSmartModifiers subscription.
     */
    override fun onExtraClick(data: SmartModifierViewData) = viewModel.toggleExtra(data)
    override fun onOnSideClick(data: SmartModifierViewData) = viewModel.toggleOnSide(data)
    override fun onRemoveClick(data: SmartModifierViewData) = viewModel.remove(data)
    override fun onAddBackClick(data: SmartModifierViewData) = viewModel.addBack(data)
}
