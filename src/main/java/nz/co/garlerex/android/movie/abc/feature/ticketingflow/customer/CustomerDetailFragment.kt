/*
 * Shows the customer-details step of the ticketing flow: it binds an injected view model to an
 * inflated layout and moves a state machine on when the view model reports that the details were
 * saved. Between onStart and onStop it subscribes to that save event and runs an order countdown
 * shown in a timer view. onStop cancels both and hides the keyboard. The timer helper is created
 * in onViewCreated, so resumeTimer in onStart relies on the view already existing.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nz.co.garlerex.android.movie.abc.databinding.FragmentCustomerDetailBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.OrderTimerViewHelper
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

class CustomerDetailFragment : Fragment() {
    private val stateMachineActions: IStateMachineActions
    private var disposable: CompositeDisposable? = null
    lateinit var viewModel: ICustomerDetailViewModel
    private lateinit var binding: FragmentCustomerDetailBinding
    private lateinit var orderTimerHelper: OrderTimerViewHelper
    private var orderTimeout: OrderTimeout? = null

    /**
     * The state-machine actions are fetched from the injector when the fragment is constructed, so
     * they are set before any lifecycle callback runs.
     */
    init {
        stateMachineActions = Injection.getInjector().getInstance(
            IStateMachineActions::class.java
        )
    }

    private fun resumeTimer() {
        // Any earlier timeout is cancelled first. A new one is then resumed from the current order
        // state and payment settings, bound to the helper's timer text view, and handed to the
        // helper so it can refresh its display.
        OrderTimeout.cancelTimer(orderTimeout)
        val fm = fragmentManager
        val orderState =
            Injection.getInjector().getInstance(OrderState::class.java)
        val paymentSettings =
            Injection.getInjector().getInstance(PaymentSettings::class.java)
        orderTimeout = OrderTimeout.resumeTimer(
            fm,
            orderState,
            paymentSettings,
            orderTimerHelper.getTimerTextView(),
            context,
            false
        )
        orderTimerHelper.refreshState(orderTimeout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained here, before the view is inflated, so onCreateView can bind
        // it to the layout.
        viewModel =
            ViewModelUtils.findOrInjectViewModel(this, ICustomerDetailViewModel::class.java, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    fun onCustomerDetailSaved() {
        stateMachineActions.next(Action.CONTINUE)
    }

    override fun onResume() {
        super.onResume()

        viewModel.configure()
    }

    override fun onStart() {
        super.onStart()

        resumeTimer()
        // A fresh CompositeDisposable is made on every start because onStop disposes the previous
        // one, and RxJava disposes anything added to an already disposed composite straight away.
        disposable = CompositeDisposable()
        // Each save event moves the flow on through onCustomerDetailSaved.
        disposable?.add(
            viewModel.customerDetailsSavedEvent.subscribe(
                { onCustomerDetailSaved() },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard, stops the countdown and ends the save subscription, so no step
        // advance can fire while the fragment is stopped.
        KeyboardUtils.hideKeyboard(this)
        OrderTimeout.cancelTimer(orderTimeout)
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is created after onCreateView has set binding and before onStart calls resumeTimer,
        // which reads this helper.
        orderTimerHelper = OrderTimerViewHelper(binding.timerBinding)
    }
}
