/*
 * Drives the pay-with-points screen: it injects its dependencies, gets a view model, hands it to
 * the injected view controller, and then serves as the view that the controller calls back with
 * items, totals, progress and navigation. The footer host calls getFooterContent to inflate the
 * bottom bar. That call has to come before onCreateFooter and before any total or progress update,
 * because those use nextButton and progressBar. onStart restarts the order timer. onResume sets
 * the title, shows the footer and initializes the controller, and onPause clears the footer and
 * cleans up the controller, so each resume sets them up again.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProviders

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentPayWithPointsBinding
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.OrderTimerViewHelper
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils

import unnamed.Logger

class PayWithPointsFragment : VistaContentFragment(), PayWithPointsView, IFooter {

    @Inject
    lateinit var stateMachineActions: IStateMachineActions

    @Inject
    private lateinit var viewController: PayWithPointsViewController

    @Inject
    private lateinit var footerActivityManager: IFooterActivityManager

    @Inject
    private lateinit var paymentSettings: PaymentSettings

    @Inject
    private lateinit var titleManager: ITitleManager

    @Inject
    private lateinit var stringResources: StringResources

    private var footer: ViewGroup? = null
    private lateinit var nextButton: Button
    private lateinit var progressBar: ProgressBar
    private var orderTimeout: OrderTimeout? = null
    private lateinit var binding: FragmentPayWithPointsBinding
    private lateinit var orderTimerHelper: OrderTimerViewHelper
    private var buttonText: Spanned? = null
    private var backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first because viewController is used a few lines below.
        Injection.getInjector().injectMembers(this)
        val viewModel  = try{
            ViewModelProviders
                    .of(this, ViewModelUtils.getViewModelFactory())
                    .get(PayWithPointsViewModel::class.java)
        } catch (e : Exception) {
            Logger.instance.e(e)
            throw RuntimeException("Can not instantiate view model: ${PayWithPointsViewModel::class.java.canonicalName}")
        }

        viewController.setViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayWithPointsBinding.inflate(inflater)
        binding.viewController = viewController
        orderTimerHelper = OrderTimerViewHelper(binding.timerBinding)
        return binding.root
    }

    /**
     * nextButton is already set here by getFooterContent; checkout clicks are passed straight to
     * the controller.
     */
    override fun onCreateFooter(footer: ViewGroup) {
        this.footer = footer
        nextButton.setOnClickListener {
            viewController.onCheckoutClicked()
        }
    }

    /**
     * Clears the footer and the controller state; onResume builds both again.
     */
    override fun onPause() {
        footer?.removeAllViews()
        viewController.cleanup()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        startTimer()
    }

    override fun onResume() {
        super.onResume()
        titleManager.displayTitle(R.string.pay_with_points_title)
        footerActivityManager.displayFooter(activity, this, true)
        viewController.initialize(this)
    }

    /**
     * Cancels any earlier timeout first, so repeated onStart calls leave only one timer running,
     * then refreshes the timer view for the new one.
     */
    private fun startTimer() {
        orderTimeout?.let { OrderTimeout.cancelTimer(it) }
        orderTimeout = OrderTimeout.startTimer(fragmentManager, orderState, paymentSettings, orderTimerHelper.getTimerTextView(), context, false)
        orderTimerHelper.refreshState(orderTimeout)
    }

    override fun getFooterContent(inflater: LayoutInflater): View? {
        val view = inflater.inflate(R.layout.wizard_bottom, null, false)
        nextButton = view.findViewById(R.id.wizard_bottom_next_button)
        progressBar = view.findViewById(R.id.wizard_bottom_spinner)
        return view
    }

    /**
     * When back is allowed, the controller handles it and false is returned; while progress shows,
     * backEnabled is false and true is returned without calling the controller.
     */
    override fun onBackPressed(): Boolean {
        if (backEnabled) {
            viewController.onBackPressed()
            return false
        }
        return true
    }

    override fun showItems(items: List<PayWithPointsItemViewController>) {
        val adapter = PayWithPointsAdapter(
                items,
                viewController,
                stringResources
        )
        binding.rvItems.adapter = adapter
    }

    /**
     * Puts the checkout label in bold ahead of the total, so a label "Checkout" and a total
     * "$12.00" give "<b>Checkout</b> $12.00"; the result is kept in buttonText so hideProgress can
     * restore it.
     */
    override fun updateOrderTotal(orderTotal: String) {
        val rawString = "<b>${context?.getString(R.string.order_summary_checkout_button_label)}</b>" +
                " $orderTotal"
        buttonText = Html.fromHtml(rawString)
        nextButton.text = buttonText
    }

    /**
     * Blanks and disables the button and blocks back navigation while a request runs; hideProgress
     * reverses each step and puts back the saved buttonText.
     */
    override fun showProgress() {
        nextButton.text = ""
        progressBar.visibility = View.VISIBLE
        nextButton.isEnabled = false
        backEnabled = false
    }

    override fun hideProgress() {
        nextButton.text = buttonText
        progressBar.visibility = View.GONE
        nextButton.isEnabled = true
        backEnabled = true
    }

    override fun goToNextPage() {
        stateMachineActions.next(Action.CONTINUE)
    }
}
