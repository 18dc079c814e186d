/*
 * Drives the app's purchase flow end to end under Robolectric against a local cinema server
 * started once for the whole class. Each test builds an order on the server through the app's own
 * API clients and mirrors it in the flow's order state. It then logs a member in and starts the
 * state machine at the payment list. Helpers choose options, press Pay now, play back the payment
 * page's return and fill gift card rows. Later tests go on from a paid booking into feedback,
 * ratings, help, invitations, deep links and seat swaps. The server and a class-wide order counter
 * are shared across tests, and every controller shown is taken down after each test.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import nz.co.garlerex.android.movie.abc.feature.seatswap.SeatSwapActivity
import nz.co.garlerex.android.movie.abc.purchaseflow.SeatMapStepTest
import nz.co.garlerex.android.movie.mobileApi.models.GetSingleBookingRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

import java.time.Duration
import android.content.pm.ResolveInfo
import android.content.pm.ActivityInfo
import android.net.Uri
import nz.co.garlerex.android.movie.abc.AppTestSupport.chooseTerritory
import nz.co.garlerex.android.movie.abc.AppTestSupport.hostIssuesPushToken
import nz.co.garlerex.android.movie.abc.AppTestSupport.useTheTestsClock
import nz.co.garlerex.android.movie.abc.AppTestSupport.WAIT_MILLIS
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionActivity
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteFriendsHelper
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderRequest
import nz.co.garlerex.android.movie.mobileApi.models.BookingTagInfoEntity
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardSeatSelectFragment
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer.CustomerDetailFragment
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipFragment
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
import org.robolectric.shadows.ShadowToast
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InvitationDialogFragment
import nz.co.garlerex.android.movie.abc.utils.RxActivityResult
import nz.co.garlerex.android.movie.abc.feature.utils.input.TextEntryActivity
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpActivity
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingsSection
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingActivity
import org.joda.time.DateTimeUtils
import org.joda.time.DateTime
import org.robolectric.shadows.ShadowDialog
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackActivity
import android.widget.Button
import android.widget.RatingBar
import android.widget.EditText
import android.widget.Spinner
import android.os.Looper
import android.app.Dialog
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cinemaserver.CinemaServer
import java.net.BindException
import nz.co.garlerex.android.movie.abc.AppTestSupport.giveTheDeviceAnId
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.startMainScreen
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.AppTestSupport.settle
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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

    companion object {
        /** The tests' own stand-in, as only a test may tell it that a payment was made; up before the application, so that the launch reaches it. */
        lateinit var server: CinemaServer
        /** The orders made so far on it, each for two seats of its own. */
        var orders = 0

        @JvmStatic
        @BeforeClass
        fun start() {
            // The clock is set up before the server exists, and again after every test.
            useTheTestsClock()
            // Another run on this machine may hold the app's port for a while.
            for (wait in 1..120) {
                try {
                    // Port 8080 is the one the asserted page and invite URLs name; the server's
                    // answers come from the stub file.
                    server = CinemaServer(8080, "stubs/cinemaserver.json").apply { start() }
                    break
                } catch (busy: BindException) {
                    Thread.sleep(500)
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Holds every controller built by show, and the main screen's, so that stop can take each one
     * down after the test.
     */
    private val shown = mutableListOf<ActivityController<*>>()
    private lateinit var flowController: ActivityController<PurchaseFlowActivity>
    private lateinit var orderId: String

    @After
    fun stop() {
        // Pause, then stop, then destroy, following the activity lifecycle order.
        shown.forEach { it.pause().stop().destroy() }
        useTheTestsClock()
    }

    /**
     * setup takes the activity through create, start and resume before it is recorded.
     */
    private fun <T : Activity> show(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { shown.add(it) }

    /**
     * Reads the app's own instance of T from the injector, the same one the screens use.
     */
    private inline fun <reified T> get(): T = Injection.getInjector().getInstance(T::class.java)

    /**
     * The fragment in the flow's content container, or null while none is attached.
     */
    private fun shown(): Fragment? = flowController.get().supportFragmentManager.findFragmentById(R.id.purchase_flow_content)

    /** The flow at its payment step, for two free seats of session 1002 that the server holds for a member, with the customer's details. */
    private fun paymentStep(settings: SharedPreferences.Editor.() -> Unit = {}): PaymentOptionsListFragment {
        // The main screen is started first, and the flow is then built from the intent it started.
        shown.add(startMainScreen())
        flowController = show(PurchaseFlowActivity::class.java, nextActivity())
        val api = get<RestDataV2Api>()
        // The order's user session id serves as its order id from here on.
        val created = api.createOrder(CreateOrderRequest("0001")).test()
        waitFor { created.valueCount() == 1 }
        orderId = created.values()[0].order.userSessionId
        // Each order gets its own pair of seats, five pairs to a row. orders = 0 gives row 0,
        // columns 0 and 1; orders = 7 gives row 1, columns 4 and 5. The counter lives in the
        // companion, so no two calls of this helper ask for the same seats on the one server.
        val row = orders / 5
        val column = orders++ % 5 * 2
        // Two tickets, with type codes 0001 and 0002, on the adjacent seats. The lambda's column
        // shadows the outer one.
        val tickets = SetTicketsRequest(listOf("0001" to column, "0002" to column + 1).map { (type, column) ->
            SetTicketsRequestTickets(SetTicketsTicketDetail(type, null, null, null, null, null, null, null, null), listOf(SetTicketsSeat(1, row, column)))
        }, null, null, null)
        // Session 1002 is fixed; only the seats keep the orders apart.
        val set = api.setTickets(tickets, orderId, "1002", null).test()
        waitFor { set.valueCount() == 1 }
        // The order's calls carry it under the member's session.
        get<OrderIdStorage>().setOrderId(orderId)
        giveTheDeviceAnId()
        val login = get<LoyaltyService>().loginLoyaltyMember("ana", "popcorn1").test()
        waitFor { login.valueCount() == 1 }
        // The flow's order state is made to match the server's order. Tickets of 1850 + 1200 cents
        // plus a 150 booking fee each give 3350 in all, the sum the gift card tests take from a
        // card.
        get<OrderState>().apply {
            setOrderId(orderId)
            setCinemaId("0001")
            setSelectedTickets(listOf(1850L, 1200L).map {
                Ticket("t$it", orderId, it.toInt(), null, null, TicketType(ticketTypeCode = "A", priceInCents = it), bookingFeeInCents = 150, savedInCents = null)
            })
        }
        // The details are stored before the step starts, so the flow has them at payment.
        get<ICustomerService>().updateCustomerDetails(Customer("Ana", "Reyes", "ana@example.com", "021555123"))
        // The test's settings are committed synchronously before the state machine starts, so the
        // payment step reads them when it builds its options.
        get<SharedPreferences>().edit().apply(settings).commit()
        // Starting the films-first flow straight at PAYMENT_LIST skips every earlier step.
        get<IStateMachine>().start(StateMachineFlowType.FilmsFirst, State.PAYMENT_LIST)
        // The cast fails if any other fragment shows.
        val step = shown() as PaymentOptionsListFragment
        // Waits for the options that the server and settings offer to load.
        waitFor { step.viewModel.paymentOptions.get()!!.isNotEmpty() }
        return step
    }

    /**
     * The !! fails if the fragment's view was not inflated through data binding.
     */
    private fun binding(step: PaymentOptionsListFragment) = DataBindingUtil.getBinding<FragmentPaymentOptionsBinding>(step.requireView())!!

    /** Chooses the provider page's option and pays; returns the page's start, as the flow asked for it. */
    private fun payOnPage(step: PaymentOptionsListFragment, title: String): Intent {
        // single throws unless exactly one option has that title.
        step.viewModel.paymentOptions.get()!!.single { it.title == title }.select()
        // Pay now turns on only once the chosen option makes the form valid.
        waitFor { binding(step).payNowButton.isEnabled }
        binding(step).payNowButton.performClick()
        var page: Intent? = null
        // Pops the flow's started-for-result activities until the payment page's appears, dropping
        // those before it. generateSequence stops at the first null, so the wait polls again.
        waitFor {
            // The flow's own start, by the main screen, comes first.
            generateSequence { shadowOf(flowController.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component!!.className == WebPaymentActivity::class.java.name }?.also { page = it.intent } != null
        }
        return page!!
    }

    /** The page covers the flow until it hands back to the app's address. */
    private fun pageHandsBack(page: Intent) {
        // Pausing, stopping and restarting the flow stands for the page covering it and then
        // closing.
        flowController.pause().stop()
        flowController.restart()
        // The same OK result and returned URL are sent whether or not the server was told the
        // payment settled. The two page tests show that the flow's outcome follows the server, not
        // this result.
        shadowOf(flowController.get()).receiveResult(page, Activity.RESULT_OK,
            Intent().putExtra(WebPaymentActivity.EXTRA_RETURNED_URL, "vistacinema://webpayment?status=ok"))
        // Resuming lets the flow act on the result it was given.
        flowController.resume()
    }

    @Test
    fun theStepOffersTheServersWaysToPayAndAPaidPageLeadsToTheBooking() {
        val step = paymentStep()
        val options = step.viewModel.paymentOptions.get()!!
        // Beside the gift card option, once the server's launch settings have turned it on.
        assertEquals(listOf("Credit or debit card", "Visa", "Mastercard", "Gift card"),
            options.filter { it !is IGiftCardPaymentOptionViewModel }.map { it.title })
        // The list shows one row for each option.
        assertEquals(options.size, binding(step).list.adapter!!.itemCount)

        val page = payOnPage(step, "Visa")
        // The page's address carries the order id, on the test server's port.
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/payment-page/$orderId", page.getStringExtra(WebPaymentActivity.EXTRA_URL))
        // The server must hold the payment as settled before the page hands back.
        server.settleExternalPayment(orderId)
        pageHandsBack(page)

        waitFor { shown() is BookingInfoContentFragment }
        // The state machine ends at SUCCESS, and a booking id is chosen for display.
        assertEquals(State.SUCCESS, get<IStateMachine>().currentState)
        assertTrue(get<IBookingDisplayData>().selectedBookingId != null)
    }

    @Test
    fun anUnpaidPageShowsTheErrorAndKeepsTheOrderToPayAgain() {
        val step = paymentStep()

        // Nothing is settled this time, so the server still holds the order unpaid.
        pageHandsBack(payOnPage(step, "Visa"))

        // The error is a dialog in the step's child fragment manager, under the error tag.
        waitFor { step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) != null }
        assertEquals(State.PAYMENT_LIST, get<IStateMachine>().currentState)
        // Processing is cleared, so the form can be used again.
        assertFalse(step.viewModel.paymentFormIsProcessing.get())
        // The server still holds the order: paid on the page this time, it is booked.
        val again = payOnPage(step, "Mastercard")
        server.settleExternalPayment(orderId)
        pageHandsBack(again)
        waitFor { shown() is BookingInfoContentFragment }
    }

    /** A finger put down and lifted on the middle of a view inside a row of the list. */
    private fun tap(row: View, on: View) {
        // Works out the target's centre in the row's coordinates. A row at (0, 400) and a 48 by 48
        // view at (32, 420) give x = 32 + 24 = 56 and y = 20 + 24 = 44.
        val rowAt = IntArray(2).also { row.getLocationInWindow(it) }
        val onAt = IntArray(2).also { on.getLocationInWindow(it) }
        val x = (onAt[0] - rowAt[0] + on.width / 2).toFloat()
        val y = (onAt[1] - rowAt[1] + on.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        // Both events are sent to the row, so the row's own touch handling decides which child
        // gets them. The up follows 50 ms after the down.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aTapOnAPaymentRowsNameOrRadioButtonChoosesIt() {
        val step = paymentStep()
        val options = step.viewModel.paymentOptions.get()!!
        val list = binding(step).list
        // The first pass taps Mastercard's name, the second Visa's radio button.
        for ((title, part) in listOf("Mastercard" to R.id.title, "Visa" to R.id.radio_button)) {
            val index = options.indexOfFirst { it.title == title }
            var row: View? = null
            // Waits until the row is bound and laid out, since an unmeasured row has no usable
            // coordinates.
            waitFor { list.findViewHolderForAdapterPosition(index)?.itemView?.also { row = it }?.takeIf { it.height > 0 } != null }

            tap(row!!, row!!.findViewById(part))

            waitFor { options[index].optionIsSelected.get() }
            // Exactly one option stays chosen, so the second tap also clears the first choice.
            assertEquals(listOf(title), options.filter { it.optionIsSelected.get() }.map { it.title })
        }
    }

    @Test
    fun termsTheSettingsMakeMandatoryKeepPayNowOffUntilAccepted() {
        // The setting makes accepting the terms a condition for paying.
        val step = paymentStep { putString("vista_termsAndConditions", "MANDATORY") }
        step.viewModel.paymentOptions.get()!!.single { it.title == "Visa" }.select()
        // The form is valid at this point, so only the terms keep Pay now off.
        waitFor { step.viewModel.paymentFormIsValid.get() }
        assertFalse(binding(step).payNowButton.isEnabled)

        binding(step).termsCheckbox.performClick()

        waitFor { binding(step).payNowButton.isEnabled }
    }

    /** The step with gift cards on (and their PIN asked); the card's number and PIN typed in its row, and Pay now pressed. */
    private fun payWithGiftCard(number: String, pin: String): PaymentOptionsListFragment {
        // Gift card payment is turned on and its PIN field shown.
        val step = paymentStep { putBoolean("vista_giftCardPaymentEnabled", true); putBoolean("vista_giftCardPINVisible", true) }
        // The booking fee of the server's order (150 a ticket), as its update sets it in the flow.
        get<OrderState>().setBookingFeeInCents(300)
        return giftCardPays(step, number, pin)
    }

    /** The card's number and PIN typed in the step's gift card row, and Pay now pressed. */
    private fun giftCardPays(step: PaymentOptionsListFragment, number: String, pin: String): PaymentOptionsListFragment {
        val list = binding(step).list
        // The position of the first gift card option.
        val index = step.viewModel.paymentOptions.get()!!.indexOfFirst { it is IGiftCardPaymentOptionViewModel }
        // Scrolling makes the list bind that row.
        list.scrollToPosition(index)
        var row: GiftCardViewHolder? = null
        // as? keeps row null while that position holds another kind of holder, so the wait goes
        // on.
        waitFor { list.findViewHolderForAdapterPosition(index).also { row = it as? GiftCardViewHolder } != null }
        // The row is chosen before its number and PIN are typed.
        row!!.itemView.findViewById<View>(R.id.option_layout).performClick()
        row!!.binding.barcode.setText(number)
        row!!.binding.pin.setText(pin)
        // Pay now turns on once the card's details are in.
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
        // 5000 − 3350 = 1650 cents remain, after the order's 3050 of tickets plus 300 of booking
        // fees.
        assertEquals(5000L - 3350, balance.values()[0].balanceInCents)
    }

    @Test
    fun anUnknownGiftCardShowsItsErrorAndPaysNothing() {
        val step = payWithGiftCard("6000999999999999", "4321")

        waitFor { step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) != null }
        // The dialog's message is the invalid-card string formatted with the typed number.
        val dialog = step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) as DialogFragment
        assertEquals(step.getString(R.string.payment_gift_card_invalid, "6000999999999999"),
            dialog.dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(State.PAYMENT_LIST, get<IStateMachine>().currentState)
        // No part payment was recorded.
        assertTrue(step.viewModel.partialPaymentsToDisplay.isEmpty())
    }

    @Test
    fun aRemovedPartPaymentOffersItsGiftCardAgainAndTheOtherCardPaysTheWholeOrder() {
        val step = paymentStep { putBoolean("vista_giftCardPaymentEnabled", true); putBoolean("vista_giftCardPINVisible", true) }
        // A tip of NZ$30.00 takes the server's order (NZ$33.50 with its fees) past what the first card holds; the flow's total as its updates set it.
        get<RestDataV2Api>().setTip(3000, orderId).test().also { tip -> waitFor { tip.isTerminated } }
        get<OrderState>().apply { setBookingFeeInCents(300); tipInCents = 3000 }
        giftCardPays(step, "6000100020003000", "4321")
        val options = step.viewModel.paymentOptions
        // The first card pays part of the total, after which its option leaves the list; the wait
        // covers both.
        waitFor { step.viewModel.partialPaymentsToDisplay.size == 1 && options.get()!!.none { it is IGiftCardPaymentOptionViewModel } }

        // The part payment's ✕, tapped.
        val partList = binding(step).partialPaymentsList
        var row: View? = null
        waitFor { partList.findViewHolderForAdapterPosition(0)?.itemView?.also { row = it }?.takeIf { it.height > 0 } != null }
        // Taps the part payment row's remove control.
        tap(row!!, row!!.findViewById(R.id.remove))

        waitFor { step.viewModel.partialPaymentsToDisplay.isEmpty() }
        // With the part payment gone, a gift card option is offered again and the whole 6350 cents
        // is due once more.
        assertTrue(options.get()!!.any { it is IGiftCardPaymentOptionViewModel })
        assertEquals("Pay NZ$63.50", binding(step).payNowButton.text.toString())
        // The second card pays the whole order.
        giftCardPays(step, "6000100020004000", "8765")
        waitFor { shown() is BookingInfoContentFragment }
        // The booking holds one payment: the whole order, by the other card.
        val held = get<MobileApi>().getSingleBooking(get<IBookingDisplayData>().selectedBookingId!!, GetSingleBookingRequest(get<LoyaltyService>().loyaltyMemberId, "0001")).test()
        waitFor { held.valueCount() == 1 }
        // One payment of 6350 cents, with nothing left of the removed part payment.
        assertEquals(listOf(6350), held.values()[0].payments.map { it.billingValueCents })
    }

    // After the purchase: the booking made and paid above, its details shown.

    private fun paidBooking(): BookingInfoContentFragment {
        // Pays on the Visa page, with the payment settled on the server.
        val page = payOnPage(paymentStep(), "Visa")
        server.settleExternalPayment(orderId)
        pageHandsBack(page)
        waitFor { shown() is BookingInfoContentFragment }
        return shown() as BookingInfoContentFragment
    }

    /** The next screen the app starts of the type, those before it passed over. */
    private fun started(type: Class<out Activity>): Intent {
        var next: Intent? = null
        // Pops the application's started activities until one of the type appears, dropping those
        // before it.
        waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { next = it } != null }
        return next!!
    }

    /**
     * The last shown dialog that contains a view with the id, or null.
     */
    private fun shownDialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun thePaidBookingAsksForFeedbackAndItsFormSendsIt() {
        paidBooking()
        // The prompt appears after the purchase; its no button, then its yes button, lead to the
        // feedback form.
        waitFor { shownDialogWith(R.id.negative_button) != null }
        val prompt = shownDialogWith(R.id.negative_button)!!
        prompt.findViewById<View>(R.id.negative_button).performClick() // not enjoying the app
        prompt.findViewById<View>(R.id.positive_button).performClick() // but willing to say why

        // The form is built from the intent the app started.
        val form = show(FeedbackActivity::class.java, started(FeedbackActivity::class.java)).get()
        form.findViewById<EditText>(R.id.edit_email_address).setText("ana@example.org")
        form.findViewById<View>(R.id.button_submit).performClick()
        // Idling the main looper lets any send that the press posted run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.recorded("feedback").isEmpty()) // no message yet
        val subject = form.findViewById<Spinner>(R.id.spinner_cinema)
        // The subject list fills asynchronously, so the fourth entry must exist before it is
        // picked.
        waitFor { subject.count > 3 }
        subject.setSelection(3)
        form.findViewById<EditText>(R.id.edit_text_message).setText("The seats were great")
        form.findViewById<View>(R.id.button_submit).performClick()

        waitFor { server.recorded("feedback").isNotEmpty() }
        // The recorded message begins with the chosen subject's text and a blank line, then the
        // typed message.
        assertTrue(server.recorded("feedback").single().get("message").asString.startsWith("Harbour Plaza\n\nThe seats were great"))
    }

    /** Taps the shown view that reads the text (or the row holding it), once it shows. */
    private fun tapText(activity: Activity, text: String) {
        val found = ArrayList<View>()
        // The search is redone on each poll, cleared first, since the view may appear late.
        waitFor { found.clear(); activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.any { it.isShown } }
        // From the first shown match, walks up its parents to the first one with a click listener;
        // throws if none has one.
        generateSequence(found.first { it.isShown }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun onceTheSessionIsOverTheFilmAndTheVisitAreRated() {
        paidBooking()
        // The Joda clock is fixed three days ahead, past the booked session.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().plusDays(3).millis)
        // The booking's details, shown again.
        flowController.recreate()
        val flow = flowController.get()
        // Opens the visit rating from the booking's details.
        tapText(flow, flow.getString(R.string.bookings_menu_bar_rate_visit_label))

        val form = show(RatingActivity::class.java, started(RatingActivity::class.java)).get()
        val film = form.findViewById<RatingsSection>(R.id.ratings_form_rating_movie)
        val visit = form.findViewById<RatingsSection>(R.id.ratings_form_rating_experience)
        waitFor { film.isShown && visit.isShown }
        // A tap on the film's 4th star (a star is as wide as the bar is high).
        val stars = (0 until film.childCount).map { film.getChildAt(it) }.filterIsInstance<RatingBar>().single()
        val at = IntArray(2).also { stars.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            // Stars run along the bar from its left edge, one bar height each, so 3.5 heights
            // lands in the middle of the fourth star. At a height of 48, x = left + 168, inside
            // the fourth star's span of 144 to 192. Both events go to the window's decor view,
            // which routes them down to the bar.
            form.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + stars.height * 3.5f, at[1] + stars.height / 2f, 0))
        }
        // The visit's score and comment are set directly.
        visit.setScore(5)
        visit.mComments.setText("Friendly staff")
        form.findViewById<View>(R.id.fragment_rate_movie_done_button).performClick()

        // One rating record for the film and one for the visit.
        waitFor { server.recorded("ratings").size == 2 }
        // The records are keyed by their kind field, "film" or "experience".
        val ratings = server.recorded("ratings").associateBy { it.get("kind").asString }
        assertEquals(4, ratings["film"]!!.get("Score").asInt)
        assertEquals("Friendly staff", ratings["experience"]!!.get("Comment").asString)
        assertEquals(5, ratings["experience"]!!.get("Score").asInt)
    }

    @Test
    fun getHelpSendsTheChosenTopicAndTheMessageToTheCinema() {
        paidBooking()
        val flow = flowController.get()
        tapText(flow, flow.getString(R.string.get_help_form_button))
        val help = show(GetHelpActivity::class.java, started(GetHelpActivity::class.java)).get()
        val topics = help.findViewById<RecyclerView>(R.id.help_methods)
        // Four topics must be shown, the last one laid out, before one is picked.
        waitFor { topics.childCount == 4 && topics.getChildAt(3).height > 0 }
        // The third topic, whose alert code the server receives.
        topics.getChildAt(2).performClick()
        // The message, typed on the text entry page that the comments open.
        help.findViewById<View>(R.id.comments).performClick()
        // The text entry page, found among the help screen's started-for-result activities.
        val entryStart = generateSequence { shadowOf(help).nextStartedActivityForResult }.first { it.intent.component!!.className == TextEntryActivity::class.java.name }
        val entry = show(TextEntryActivity::class.java, entryStart.intent).get()
        // Types the message and sends the done action, which gives the entry page its result.
        entry.findViewById<EditText>(R.id.input).apply { setText("No ice please") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The result is handed to RxActivityResult by hand, with the entry's request code, since
        // the test built the entry page rather than the help screen opening it.
        RxActivityResult.onActivityResult(entryStart.requestCode, shadowOf(entry).resultCode, shadowOf(entry).resultIntent)

        val send = help.findViewById<Button>(R.id.gethelp_button)
        assertEquals("Get help", send.text.toString())
        send.performClick()

        waitFor { server.recorded("help").isNotEmpty() }
        val sent = server.recorded("help").single()
        // Reads the cinema, the booking, the chosen topic's alert code and the message from the
        // recorded request.
        assertEquals(listOf("0001", get<IBookingDisplayData>().selectedBookingId, "EXTRA_ICE", "No ice please"),
            listOf("cinemaId", "bookingId", "alertCode", "helpComment").map { sent.get(it)?.asString })
    }

    /** The text that the sharing app that takes text gets, once the share chooser opens. */
    private fun sharedText(): String {
        var chooser: Intent? = null
        // The film's images are tried (and retried, on the clock) before the share image is drawn without them.
        val end = System.currentTimeMillis() + WAIT_MILLIS
        while (chooser == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            chooser = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            Thread.sleep(50)
        }
        // The text of the intent the chooser wraps; the !! fails if no chooser appeared in time.
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun theInvitationOpensAfterThePurchaseAndSharesALinkWithTheOrdersTag() {
        // The order is paid with the second gift card.
        payWithGiftCard("6000100020004000", "8765")
        waitFor { shown() is BookingInfoContentFragment }
        val flow = flowController.get()
        // An app on the device that takes shared text.
        shadowOf(flow.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.chat"; name = "Share" } })
        var invitation: InvitationDialogFragment? = null
        // Waits until the invitation dialog exists and has its view.
        waitFor { (flow.supportFragmentManager.findFragmentByTag(InvitationDialogFragment.TAG) as InvitationDialogFragment?)?.also { invitation = it }?.view != null }
        // The message names the booked film.
        assertEquals(flow.getString(R.string.booking_info_invite_message, "The Long Tide"),
            invitation!!.requireView().findViewById<TextView>(R.id.message).text.toString())

        invitation!!.requireView().findViewById<View>(R.id.action_button).performClick()

        // The link's deep link names the tag that the cinema's booking was paid with.
        val link = Uri.parse(sharedText().substringAfterLast(' '))
        // Without its query, the link is the server's invite address.
        assertEquals("http://127.0.0.1:8080/WSVistaWebClient/invite", link.buildUpon().clearQuery().build().toString())
        // The link parameter holds a second invite URL, whose tag parameter is the order's tag.
        val tag = Uri.parse(link.getQueryParameter("link")).getQueryParameter("tag")
        val held = get<MobileApi>().getSingleBooking(get<IBookingDisplayData>().selectedBookingId!!, GetSingleBookingRequest(get<LoyaltyService>().loyaltyMemberId, "0001")).test()
        waitFor { held.valueCount() == 1 }
        // The booking carries just that one tag.
        assertEquals(listOf(tag), held.values()[0].tags.toList())
        // The booking menu's Invite a friend shares the same link.
        assertTrue(shadowOf(flow).clickMenuItem(R.id.booking_info_invite_a_friend))
        assertEquals(link, Uri.parse(sharedText().substringAfterLast(' ')))
    }

    /** A link to the invitation of the order paid with this tag, as the invitation shares it. */
    private fun inviteLink(tag: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8080/WSVistaWebClient/invite?link=" + Uri.encode("http://127.0.0.1:8080/WSVistaWebClient/invite?tag=$tag")))

    /** A new visitor's first start, opened by the link: the splash, then the country choice. */
    private fun startWith(link: Intent) {
        // The link must resolve to the splash screen through the app's manifest.
        assertEquals(SplashActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        hostIssuesPushToken()
        show(SplashActivity::class.java, link)
        val next = nextActivity()
        // The splash hands over to the territory choice, where the first territory is chosen.
        assertEquals(TerritorySelectionActivity::class.java.name, next.component!!.className)
        chooseTerritory(show(TerritorySelectionActivity::class.java, next).get(), 0)
    }

    @Test
    fun aFriendOpeningTheLinkBuysTicketsForTheSameSessionAndTheirBookingCarriesTheTag() {
        // Ana's order for two seats of session 1003, paid on her phone with the invite tag that her app gave it.
        val tag = InviteFriendsHelper.generateInviteTag()
        val api = get<RestDataV2Api>()
        val created = api.createOrder(CreateOrderRequest("0001")).test()
        waitFor { created.valueCount() == 1 }
        val anasOrder = created.values()[0].order.userSessionId
        // Two seats of row 2, columns 0 and 1.
        val tickets = SetTicketsRequest(listOf(0, 1).map { column ->
            SetTicketsRequestTickets(SetTicketsTicketDetail("0001", null, null, null, null, null, null, null, null), listOf(SetTicketsSeat(1, 2, column)))
        }, null, null, null)
        api.setTickets(tickets, anasOrder, "1003", null).test().also { set -> waitFor { set.valueCount() == 1 } }
        // The order is completed as unpaid, carrying the tag.
        val paid = get<MobileApi>().completeOrder(ConfirmOrderRequest().apply { unpaidBooking = true; tags = arrayOf(tag) }, anasOrder, null).test()
        waitFor { paid.valueCount() == 1 }
        val anasBooking = paid.values()[0].booking!!.bookingId

        startWith(inviteLink(tag))

        // The session's ticket list, at Ana's cinema, shown at once; the launch signs the visitor's anonymous member in
        // while it shows, and the list fetches its ticket types again.
        flowController = show(PurchaseFlowActivity::class.java, started(PurchaseFlowActivity::class.java))
        val flow = flowController.get()
        // settle waits for the ticket list and its increment button.
        settle { shown() is WizardTicketListFragment && flow.findViewById<View>(R.id.increment_button) != null }
        waitFor { get<LoyaltyMemberStorage>().anonymousLoyaltyMember != null }
        settle { !flow.findViewById<View>(R.id.wizard_bottom_spinner).isShown }
        // The link has put the first order's cinema and session into the flow's order state.
        assertEquals(listOf("0001", "1003"), get<OrderState>().let { listOf(it.cinemaId, it.ticketingSessionId) })
        // Adds one ticket, then presses the footer's next.
        flow.findViewById<View>(R.id.increment_button).performClick()
        footerNext(flow)
        waitFor { shown() is WizardSeatSelectFragment }
        // A seat of row C, beside Ana's.
        val map = SeatMapStepTest.pageOf(flow.findViewById(R.id.seating_image_view))
        SeatMapStepTest.pickInRowC(map, 2)
        SeatMapStepTest.continueWithValidSeats(flow.findViewById(R.id.wizard_bottom_next_button), map)
        waitFor { shown() is ConcessionWizardFragment }
        // No food: what continue in the order's summary does; the cinema's default tip.
        get<IStateMachine>().next(Action.CONTINUE)
        waitFor { shown() is AddTipFragment }
        // The default tip is kept.
        footerNext(flow)
        waitFor { shown() is CustomerDetailFragment }
        val form = shown()!!.requireView()
        // Fills the four fields the details step requires.
        listOf(R.id.first_name to "Tom", R.id.last_name to "Reyes", R.id.email to "tom@example.com", R.id.phone to "021 555 0199")
            .forEach { (field, text) -> form.findViewById<EditText>(field).setText(text) }
        form.findViewById<View>(R.id.continue_button).performClick()
        waitFor { shown() is PaymentOptionsListFragment }
        // The payment step names itself, not the details step before it.
        assertEquals("Payment", flow.title.toString())
        val step = shown() as PaymentOptionsListFragment
        waitFor { step.viewModel.paymentOptions.get()!!.isNotEmpty() }
        // The second gift card pays.
        giftCardPays(step, "6000100020004000", "8765")
        waitFor { shown() is BookingInfoContentFragment }

        // The cinema finds the friend's booking, for the same session, by Ana's tag beside hers.
        var tagged: List<BookingTagInfoEntity>? = null
        // done receives the bookings that carry the tag.
        get<MobileApi>().getBookingInfosForTag(tag).done { tagged = it }
        waitFor { tagged != null }
        // The first order's booking comes first, then the friend's, both for session 1003.
        assertEquals(listOf(anasBooking, get<IBookingDisplayData>().selectedBookingId), tagged!!.map { it.bookingId })
        assertEquals(listOf("1003", "1003"), tagged!!.map { it.sessionId })
    }

    @Test
    fun aLinkWhoseTagNoBookingCarriesSaysSoAndTheLaunchGoesOn() {
        // A tag that no booking carries.
        startWith(inviteLink("no-such-tag"))

        // The toast shows, and the launch still reaches the main screen.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("This invitation could not be opened.", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, started(MainActivity::class.java).component!!.className)
    }

    private fun footerNext(flow: Activity) {
        // The next button is looked up inside the footer container only.
        val next = flow.findViewById<View>(R.id.footer_container).findViewById<View>(R.id.wizard_bottom_next_button)
        // Waits until the button is enabled, then presses it.
        waitFor { next.isEnabled }
        next.performClick()
    }

    @Test
    fun aSeatSwapMovesTheBookingToTheSeatsPickedAndItsDetailsShowThem() {
        paidBooking()
        val flow = flowController.get()
        // The swap button's label, in its form for two seats.
        tapText(flow, flow.resources.getQuantityString(R.plurals.button_swap_seats_label, 2))
        // The flow is paused while the swap screen covers it.
        flowController.pause()
        val swap = show(SeatSwapActivity::class.java, started(SeatSwapActivity::class.java)).get()
        // The seat map's page runs no script here: the test plays its side of the bridge.
        val page = SeatMapStepTest.pageOf(swap.findViewById(R.id.seat_map_view))
        val button = swap.findViewById<View>(R.id.btn_swap_seats)
        // Swap stays off until seats are picked.
        assertFalse(button.isEnabled)

        // Picks indexes 6 and 7 of row C.
        SeatMapStepTest.pickInRowC(page, 6, 7)
        SeatMapStepTest.continueWithValidSeats(button, page)

        // The swap screen finishes once the swap is done.
        waitFor { swap.isFinishing }
        // The cinema's booking holds the seats picked (C7 and C8).
        val held = get<MobileApi>().getSingleBooking(get<IBookingDisplayData>().selectedBookingId!!, GetSingleBookingRequest(get<LoyaltyService>().loyaltyMemberId, "0001")).test()
        waitFor { held.valueCount() == 1 }
        // Each seat is written as row followed by number, so "C" and "7" give "C7".
        assertEquals(listOf("C7", "C8"), held.values()[0].sessions[0].seats.map { it.row + it.number })
        // Resuming the flow lets its details refresh.
        flowController.resume()
        // Back on the booking's details, they show the new seats.
        val seats = ArrayList<View>()
        // The details must show the text "Row C: 7-8".
        waitFor { seats.clear(); flow.window.decorView.findViewsWithText(seats, "Row C: 7-8", View.FIND_VIEWS_WITH_TEXT); seats.any { it.isShown } }
    }
}
