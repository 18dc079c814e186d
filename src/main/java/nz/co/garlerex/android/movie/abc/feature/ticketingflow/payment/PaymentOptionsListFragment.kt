/*
 * Binds PaymentOptionsListViewModel to the payment layout and feeds two RecyclerView adapters from
 * its observable lists. It turns the view model's event streams into navigation, error dialogs and
 * a web view. The view model observes this fragment's lifecycle, so it loads its options on
 * resume. The fragment's own subscriptions and the order timer run from onStart to onStop. Booking
 * and error events are moved to the main thread before they touch the UI.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.payment.PartialPaymentListAdapter
import nz.co.garlerex.android.movie.abc.adapters.payment.PaymentOptionsListAdapter
import nz.co.garlerex.android.movie.abc.appservice.ServiceError
import nz.co.garlerex.android.movie.abc.databinding.FragmentPaymentOptionsBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.dialog.AlertDialogFragment
import nz.co.garlerex.android.movie.abc.feature.payments.errors.EmptyGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.errors.ExpiredGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.errors.InvalidGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.errors.PaymentException
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.OrderTimerViewHelper
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.toRx

/**
 * The payment step of the purchase flow: the ways to pay for the order, the payments applied so
 * far, the terms and the pay button. A paid order goes on to its booking; a payment that fails is
 * shown in a dialog and the order stays, to be paid another way.
 */
class PaymentOptionsListFragment : Fragment() {
    /**
     * Resolved from the global injector when the fragment is constructed, before onCreate.
     */
    private val stateMachineActions = Injection.getInjector().getInstance(IStateMachineActions::class.java)
    private val disposables = CompositeDisposable()
    private val optionsAdapter = PaymentOptionsListAdapter()
    private val partialPaymentsAdapter = PartialPaymentListAdapter()
    /**
     * Set in onCreate, so it must not be read before then.
     */
    lateinit var viewModel: PaymentOptionsListViewModel
    private lateinit var binding: FragmentPaymentOptionsBinding
    private lateinit var orderTimerHelper: OrderTimerViewHelper
    /**
     * Null until the first onStart; replaced on each start.
     */
    private var orderTimeout: OrderTimeout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through ViewModelUtils rather than straight from the injector.
        viewModel = ViewModelUtils.findOrInjectViewModel(this, PaymentOptionsListViewModel::class.java)
        // The options are loaded on resume and the screen's subscriptions dropped on stop.
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentOptionsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Each list gets its own vertical layout manager.
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = optionsAdapter
        // The adapter holds the list weakly; the view model keeps it.
        partialPaymentsAdapter.setModels(viewModel.partialPaymentsToDisplay)
        binding.partialPaymentsList.layoutManager = LinearLayoutManager(context)
        binding.partialPaymentsList.adapter = partialPaymentsAdapter
        // Created with the view. resumeTimer in onStart depends on it, so the view must exist
        // before the fragment starts.
        orderTimerHelper = OrderTimerViewHelper(binding.timerBinding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The timer is restarted before the event streams are subscribed.
        resumeTimer()
        // Each new options list replaces the adapter's models and redraws the whole list.
        disposables += viewModel.paymentOptions.toRx().subscribe { options ->
            optionsAdapter.setModels(options)
            optionsAdapter.notifyDataSetChanged()
        }
        // The adapter already holds this same list instance, so any change only needs a full
        // redraw.
        disposables += viewModel.partialPaymentsToDisplay.toRx().subscribe { partialPaymentsAdapter.notifyDataSetChanged() }
        // The booking and error streams are observed on the main thread, because their handlers
        // show dialogs and navigate.
        disposables += viewModel.bookingCompleted.observeOn(AndroidSchedulers.mainThread()).subscribe { onBookingCompleted(it) }
        disposables += viewModel.paymentError.observeOn(AndroidSchedulers.mainThread()).subscribe { showError(it) }
        // Each emission opens the payment terms URL from UiFlowSettings in a web view.
        disposables += viewModel.termsRequested.subscribe {
            Injection.getInjector().getInstance(NavigationController::class.java)
                .showWebView(Injection.getInjector().getInstance(UiFlowSettings::class.java).paymentTermsAndConditionsURL, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each step names itself in the toolbar; else the step before's title stays.
        Injection.getInjector().getInstance(ITitleManager::class.java).displayTitle(R.string.payment_page_title)
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown and drops every subscription, so onStart can add them again without
        // duplicates.
        OrderTimeout.cancelTimer(orderTimeout)
        disposables.clear()
    }

    private fun resumeTimer() {
        // The previous timer is cancelled before a new one replaces it.
        OrderTimeout.cancelTimer(orderTimeout)
        orderTimeout = OrderTimeout.resumeTimer(fragmentManager, Injection.getInjector().getInstance(OrderState::class.java),
            Injection.getInjector().getInstance(PaymentSettings::class.java), orderTimerHelper.getTimerTextView(), context, false)
        // The timer view is refreshed to show the new timeout.
        orderTimerHelper.refreshState(orderTimeout)
    }

    /** The paid order's booking is the one the next step shows. */
    private fun onBookingCompleted(booking: Booking) {
        // A booking without an id still moves the flow on; the selected booking is just left
        // unchanged.
        booking.vistaBookingId?.let {
            Injection.getInjector().getInstance(IBookingDisplayData::class.java).setSelectedBookingId(it, true)
        }
        // Moves the purchase flow on to its next step.
        stateMachineActions.next(Action.CONTINUE)
    }

    private fun showError(error: Throwable) {
        // ServiceError and PaymentException show their own message. The gift card errors show a
        // resource string with the card number. Any other error, or a null message, falls back to
        // web_payment_failed.
        val dialog = PaymentErrorDialog(getString(R.string.payment_error_title), when (error) {
            is ServiceError -> error.message
            is PaymentException -> error.message
            is InvalidGiftCardException -> getString(R.string.payment_gift_card_invalid, error.cardNumber)
            is ExpiredGiftCardException -> getString(R.string.payment_gift_card_expired, error.cardNumber)
            is EmptyGiftCardException -> getString(R.string.payment_gift_card_empty, error.cardNumber)
            else -> null
        } ?: getString(R.string.web_payment_failed))
        // The dialog is shown in the child fragment manager, under the same tag that names it.
        AlertDialogFragment.newInstance(PAYMENT_ERROR_TAG, dialog.title, dialog.message).show(childFragmentManager, PAYMENT_ERROR_TAG)
    }

    companion object {
        const val PAYMENT_ERROR_TAG = "paymentError"
    }
}
