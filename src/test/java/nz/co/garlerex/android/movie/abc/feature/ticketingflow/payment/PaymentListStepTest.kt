package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cinemaserver.CinemaServer
import java.net.BindException
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.adapters.payment.GiftCardViewHolder
import nz.co.garlerex.android.movie.abc.databinding.FragmentPaymentOptionsBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.giftcard.GiftCardService
import nz.co.garlerex.android.movie.abc.feature.payments.webpayment.WebPaymentActivity
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType
import nz.co.garlerex.android.movie.abc.models.Customer
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.statemachine.State
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import nz.co.garlerex.android.movie.abc.ui.fragments.content.BookingInfoContentFragment
import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets
import nz.co.garlerex.android.framework.service.requests.SetTicketsSeat
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The purchase flow's payment step for an order the cinema server holds: the ways to pay that the
 * server and the settings offer, and paying on the payment provider's page.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentListStepTest {

    @get:Rule
    val freshInjector = FreshInjector()

    /** The test's own stand-in, as only the test may tell it that a payment was made. */
    private lateinit var server: CinemaServer
    private val shown = mutableListOf<ActivityController<*>>()
    private lateinit var flowController: ActivityController<PurchaseFlowActivity>
    private lateinit var orderId: String

    @After
    fun stop() {
        shown.forEach { it.pause().stop().destroy() }
        if (::server.isInitialized) server.stop()
    }

    private fun <T : Activity> show(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { shown.add(it) }

    private inline fun <reified T> get(): T = Injection.getInjector().getInstance(T::class.java)

    private fun shown(): Fragment? = flowController.get().supportFragmentManager.findFragmentById(R.id.purchase_flow_content)

    /** The flow at its payment step, for two seats of session 1002 that the server holds for a member, with the customer's details. */
    private fun paymentStep(settings: SharedPreferences.Editor.() -> Unit = {}): PaymentOptionsListFragment {
        // Another run on this machine may hold the app's port for a while.
        for (wait in 1..120) {
            try {
                server = CinemaServer(8080, "stubs/cinemaserver.json").apply { start() }
                break
            } catch (busy: BindException) {
                Thread.sleep(500)
            }
        }
        startToMainScreen()
        flowController = show(PurchaseFlowActivity::class.java, nextActivity())
        val api = get<RestDataV2Api>()
        val created = api.createOrder(CreateOrderRequest("0001")).test()
        waitFor { created.valueCount() == 1 }
        orderId = created.values()[0].order.userSessionId
        val tickets = SetTicketsRequest(listOf("0001" to 4, "0002" to 5).map { (type, column) ->
            SetTicketsRequestTickets(SetTicketsTicketDetail(type, null, null, null, null, null, null, null, null), listOf(SetTicketsSeat(1, 3, column)))
        }, null, null, null)
        val set = api.setTickets(tickets, orderId, "1002", null).test()
        waitFor { set.valueCount() == 1 }
        // The order's calls carry it under the member's session.
        get<OrderIdStorage>().setOrderId(orderId)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val login = get<LoyaltyService>().loginLoyaltyMember("ana", "popcorn1").test()
        waitFor { login.valueCount() == 1 }
        get<OrderState>().apply {
            setOrderId(orderId)
            setCinemaId("0001")
            setSelectedTickets(listOf(1850L, 1200L).map {
                Ticket("t$it", orderId, it.toInt(), null, null, TicketType(ticketTypeCode = "A", priceInCents = it), bookingFeeInCents = 150, savedInCents = null)
            })
        }
        get<ICustomerService>().updateCustomerDetails(Customer("Ana", "Reyes", "ana@example.com", "021555123"))
        get<SharedPreferences>().edit().apply(settings).commit()
        get<IStateMachine>().start(StateMachineFlowType.FilmsFirst, State.PAYMENT_LIST)
        val step = shown() as PaymentOptionsListFragment
        waitFor { step.viewModel.paymentOptions.get()!!.isNotEmpty() }
        return step
    }

    private fun binding(step: PaymentOptionsListFragment) = DataBindingUtil.getBinding<FragmentPaymentOptionsBinding>(step.requireView())!!

    /** Chooses the provider page's option and pays; returns the page's start, as the flow asked for it. */
    private fun payOnPage(step: PaymentOptionsListFragment, title: String): Intent {
        step.viewModel.paymentOptions.get()!!.single { it.title == title }.select()
        waitFor { binding(step).payNowButton.isEnabled }
        binding(step).payNowButton.performClick()
        var page: Intent? = null
        waitFor {
            // The flow's own start, by the main screen, comes first.
            generateSequence { shadowOf(flowController.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component!!.className == WebPaymentActivity::class.java.name }?.also { page = it.intent } != null
        }
        return page!!
    }

    /** The page covers the flow until it hands back to the app's address. */
    private fun pageHandsBack(page: Intent) {
        flowController.pause().stop()
        flowController.restart()
        shadowOf(flowController.get()).receiveResult(page, Activity.RESULT_OK,
            Intent().putExtra(WebPaymentActivity.EXTRA_RETURNED_URL, "vistacinema://webpayment?status=ok"))
        flowController.resume()
    }

    @Test
    fun theStepOffersTheServersWaysToPayAndAPaidPageLeadsToTheBooking() {
        val step = paymentStep()
        val titles = step.viewModel.paymentOptions.get()!!.map { it.title }
        assertEquals(listOf("Credit or debit card", "Visa", "Mastercard", "Gift card"), titles)
        assertEquals(titles.size, binding(step).list.adapter!!.itemCount)

        val page = payOnPage(step, "Visa")
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/payment-page/$orderId", page.getStringExtra(WebPaymentActivity.EXTRA_URL))
        server.settleExternalPayment(orderId)
        pageHandsBack(page)

        waitFor { shown() is BookingInfoContentFragment }
        assertEquals(State.SUCCESS, get<IStateMachine>().currentState)
        assertTrue(get<IBookingDisplayData>().selectedBookingId != null)
    }

    @Test
    fun anUnpaidPageShowsTheErrorAndKeepsTheOrderToPayAgain() {
        val step = paymentStep()

        pageHandsBack(payOnPage(step, "Visa"))

        waitFor { step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) != null }
        assertEquals(State.PAYMENT_LIST, get<IStateMachine>().currentState)
        assertFalse(step.viewModel.paymentFormIsProcessing.get())
        // The server still holds the order: paid on the page this time, it is booked.
        val again = payOnPage(step, "Mastercard")
        server.settleExternalPayment(orderId)
        pageHandsBack(again)
        waitFor { shown() is BookingInfoContentFragment }
    }

    @Test
    fun termsTheSettingsMakeMandatoryKeepPayNowOffUntilAccepted() {
        val step = paymentStep { putString("vista_termsAndConditions", "MANDATORY") }
        step.viewModel.paymentOptions.get()!!.single { it.title == "Visa" }.select()
        waitFor { step.viewModel.paymentFormIsValid.get() }
        assertFalse(binding(step).payNowButton.isEnabled)

        binding(step).termsCheckbox.performClick()

        waitFor { binding(step).payNowButton.isEnabled }
    }

    /** The step with gift cards on (and their PIN asked); the card's number and PIN typed in its row, and Pay now pressed. */
    private fun payWithGiftCard(number: String, pin: String): PaymentOptionsListFragment {
        val step = paymentStep { putBoolean("vista_giftCardPaymentEnabled", true); putBoolean("vista_giftCardPINVisible", true) }
        // The booking fee of the server's order (150 a ticket), as its update sets it in the flow.
        get<OrderState>().setBookingFeeInCents(300)
        val list = binding(step).list
        val index = step.viewModel.paymentOptions.get()!!.indexOfFirst { it is IGiftCardPaymentOptionViewModel }
        list.scrollToPosition(index)
        var row: GiftCardViewHolder? = null
        waitFor { list.findViewHolderForAdapterPosition(index).also { row = it as? GiftCardViewHolder } != null }
        row!!.itemView.findViewById<View>(R.id.option_layout).performClick()
        row!!.binding.barcode.setText(number)
        row!!.binding.pin.setText(pin)
        waitFor { binding(step).payNowButton.isEnabled }
        binding(step).payNowButton.performClick()
        return step
    }

    @Test
    fun aGiftCardThatCoversTheOrderPaysItFromItsBalance() {
        payWithGiftCard("6000100020003000", "4321")

        waitFor { shown() is BookingInfoContentFragment }
        assertEquals(State.SUCCESS, get<IStateMachine>().currentState)
        // The card holds what is left.
        val balance = get<GiftCardService>().getBalance("6000100020003000", "4321").test()
        waitFor { balance.valueCount() == 1 }
        assertEquals(5000L - 3350, balance.values()[0].balanceInCents)
    }

    @Test
    fun anUnknownGiftCardShowsItsErrorAndPaysNothing() {
        val step = payWithGiftCard("6000999999999999", "4321")

        waitFor { step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) != null }
        val dialog = step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) as DialogFragment
        assertEquals(step.getString(R.string.payment_gift_card_invalid, "6000999999999999"),
            dialog.dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(State.PAYMENT_LIST, get<IStateMachine>().currentState)
        assertTrue(step.viewModel.partialPaymentsToDisplay.isEmpty())
    }
}
