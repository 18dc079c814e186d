/*
 * Shows the tip step and forwards every input to AddTipViewModel, which owns the tip. Chip taps,
 * the custom amount button and typing in the two custom fields call the view model; its viewData
 * stream rebinds the layout and copies the computed amount and percent into whichever custom field
 * is not focused, so the fields stay in step without echoing the user's own typing. The footer's
 * next button calls submit, and submittedResult drives the spinner, the next step or an error
 * dialog. The order timer restarts in onStart and stops in onStop.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.AddTipFragmentBinding
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SimpleTextWatcher
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.OrderTimerViewHelper
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.observeOnView

/**
 * The tip step of the purchase flow: the cinema's tip options as chips, or a custom amount or
 * percent, with the totals; the footer's button adds the tip to the order and moves the flow on.
 */
class AddTipFragment : VistaContentFragment(), IFooter {

    @Inject
    private lateinit var stateMachineActions: IStateMachineActions

    @Inject
    private lateinit var footerActivityManager: IFooterActivityManager

    @Inject
    private lateinit var paymentSettings: PaymentSettings

    @Inject
    private lateinit var titleManager: ITitleManager

    private lateinit var viewModel: AddTipViewModel
    private lateinit var binding: AddTipFragmentBinding
    private lateinit var orderTimerHelper: OrderTimerViewHelper
    private var orderTimeout: OrderTimeout? = null
    /**
     * The container passed to onCreateFooter; onPause empties it, and it stays null if no footer
     * was created.
     */
    private var footer: ViewGroup? = null
    private lateinit var nextButton: Button
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injection.getInjector().injectMembers(this)
        viewModel = ViewModelUtils.findOrInjectViewModel(this, AddTipViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddTipFragmentBinding.inflate(inflater, container, false)
        orderTimerHelper = OrderTimerViewHelper(binding.timerBadge)
        // Chip i calls selectOption(i) for i from 0 to 3, so the chip order must match the order
        // of the view model's options.
        listOf(binding.tipOption0Chip, binding.tipOption1Chip, binding.tipOption2Chip, binding.tipOption3Chip)
            .forEachIndexed { index, chip -> chip.setOnClickListener { viewModel.selectOption(index) } }
        // The custom fields start from the tip chosen so far.
        binding.customAmountButton.setOnClickListener {
            // Before the first viewData the binding holds null and the field is cleared; with a
            // tip text of "4.50" the field shows 4.50 and 4.5 is set.
            val amount = binding.viewData?.tipTotalNoCurrencySymbol.orEmpty()
            binding.tipCustomAmountEditText.setText(amount)
            // The watcher forwards only while the field has focus, so the amount is sent here as
            // well; text that is not a number sends 0.0.
            viewModel.setTipCustomAmount(amount.toDoubleOrNull() ?: 0.0)
        }
        // Each field, as the user types in it, sets the tip; the other field follows the result.
        onTyped(binding.tipCustomAmountEditText) { viewModel.setTipCustomAmount(it.toDoubleOrNull() ?: 0.0) }
        // toLongOrNull makes "" or "12.5" null, which sets a 0 percent.
        onTyped(binding.tipCustomPercentEditText) { viewModel.setTipCustomPercent(it.toLongOrNull() ?: 0) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOnView(viewModel.viewData) { viewData ->
            binding.viewData = viewData
            // Only with no option selected, in custom mode, do the fields follow the view model; a
            // selected chip leaves their text as it is.
            if (viewData.selectedTipOptionIndex == null) {
                follow(binding.tipCustomAmountEditText, viewData.tipTotalNoCurrencySymbol)
                follow(binding.tipCustomPercentEditText, viewData.tipCustomPercent)
            }
        }
        observeOnView(viewModel.submittedResult) { event ->
            when (val result = event.getContentIfNotHandled()) {
                ResultStateLoading -> showSubmitting(true)
                ResultStateSuccess -> {
                    showSubmitting(false)
                    // The flow moves on only once the tip is on the order.
                    stateMachineActions.next(Action.CONTINUE)
                }
                is ResultStateError -> {
                    showSubmitting(false)
                    // A TipExceedMaximumException gets its own message; every other failure shows
                    // the generic network error.
                    showErrorDialog(if (result.error is TipExceedMaximumException) R.string.add_tip_too_large_error
                        else R.string.message_generic_network_error)
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards only while the field has focus, so text written by follow or the custom button does
     * not loop back into the view model.
     */
    private fun onTyped(field: EditText, typed: (String) -> Unit) = field.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(text: Editable) {
            if (field.hasFocus()) typed(text.toString())
        }
    })

    /** Shows the value in a field the user is not typing in. */
    private fun follow(field: EditText, value: String) {
        // Leaves the field being typed in alone, and skips equal text so the field is not
        // rewritten on every emission.
        if (!field.hasFocus() && field.text.toString() != value) field.setText(value)
    }

    override fun onStart() {
        super.onStart()
        // Cancels any timer from an earlier start so only one counts down.
        OrderTimeout.cancelTimer(orderTimeout)
        orderTimeout = OrderTimeout.resumeTimer(fragmentManager, orderState, paymentSettings, orderTimerHelper.getTimerTextView(), context, false)
        orderTimerHelper.refreshState(orderTimeout)
    }

    override fun onResume() {
        super.onResume()
        titleManager.displayTitle(R.string.add_tip_title)
        footerActivityManager.displayFooter(activity, this, true)
    }

    override fun onPause() {
        footer?.removeAllViews()
        super.onPause()
    }

    override fun onStop() {
        OrderTimeout.cancelTimer(orderTimeout)
        super.onStop()
    }

    override fun getFooterContent(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.wizard_bottom, null, false)
        nextButton = view.findViewById(R.id.wizard_bottom_next_button)
        progressBar = view.findViewById(R.id.wizard_bottom_spinner)
        return view
    }

    override fun onCreateFooter(footer: ViewGroup) {
        this.footer = footer
        nextButton.setOnClickListener { viewModel.submit() }
    }

    private fun showSubmitting(submitting: Boolean) {
        // Disabled while the tip is being sent, so a second tap cannot send it twice.
        nextButton.isEnabled = !submitting
        progressBar.visibility = if (submitting) View.VISIBLE else View.GONE
    }

    /** Back from the custom fields returns to the options; back from the step takes the tip off the order. */
    override fun onBackPressed(): Boolean {
        // No selected option, including no viewData yet, means the custom fields are showing: back
        // returns to the options and the press is consumed.
        if (binding.viewData?.selectedTipOptionIndex == null) {
            viewModel.resetTipSelection()
            return true
        }
        // Otherwise the tip comes off the order and the press is left unconsumed.
        viewModel.removeTip()
        return false
    }
}
