/*
 * Runs a member's or a visitor's whole purchase against the class's server, which all tests share.
 * It covers tickets, seats on the map, food, the tip, payment and the booking's details. A card
 * payment goes through a provider page, with its started activities and returned results driven by
 * hand. Gift cards are typed into their row. Two of the tests check the server's own copy of the
 * booking through MobileApi. Along the way the tests reassign flow whenever a new
 * PurchaseFlowActivity is built from nextActivity(). One test switches on seat-first ordering and
 * restores the setting in a finally block, because it is server-wide.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import java.util.concurrent.TimeUnit
import nz.co.garlerex.android.movie.abc.AppTestSupport.logIn
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.settle
import nz.co.garlerex.android.movie.abc.AppTestSupport.startMainScreen
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstSeatMapFragment
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment
import nz.co.garlerex.android.movie.mobileApi.models.GetSingleBookingRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.robolectric.shadows.ShadowToast
import nz.co.garlerex.android.movie.abc.AppTestSupport.standIn
import nz.co.garlerex.android.movie.abc.AppTestSupport.tapText
import nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.payment.GiftCardViewHolder
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.NormalSelection
import nz.co.garlerex.android.movie.abc.feature.filmdetails.BigImageView
import nz.co.garlerex.android.movie.abc.feature.films.FilmsTest
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyScreenSteps
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsFragment
import nz.co.garlerex.android.movie.abc.feature.payments.webpayment.WebPaymentActivity
import nz.co.garlerex.android.movie.abc.feature.refund.RefundActivity
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListFragment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer.CustomerDetailFragment
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipFragment
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.ui.fragments.content.BookingInfoContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.content.FilmContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardSeatSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * A logged-in member's order from the start against the stand-in: tickets, seats, food and the tip
 * step (the cinema's tip options and gift cards come with the launch data), then paying and the booking;
 * a second order of the same session after a first, and a refund; with seat-first ordering on, the seats before a
 * ticket for each; and a visitor's customer details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberCheckoutTest {

    @get:Rule
    val freshInjector = FreshInjector()

    companion object {
        // One server for the class: seats taken and gift card balances spent by one test remain
        // for the others, which is why each test picks its own seats and the tests use different
        // cards.
        @JvmField @ClassRule
        val server = standIn()
    }

    /**
     * Reassigned whenever a test opens a new flow activity, so shown() and the helpers act on the
     * latest one.
     */
    private lateinit var flow: PurchaseFlowActivity

    /**
     * The reified type lets the injector lookup take its class from the call site, as in
     * get<OrderState>().
     */
    private inline fun <reified T> get(): T = Injection.getInjector().getInstance(T::class.java)

    /**
     * Fetched on each read, so it is always the current injector's state machine.
     */
    private val stateMachine get() = get<IStateMachine>()

    /**
     * Defaults to flow, but takes another activity, such as the purchases list.
     */
    private fun shown(activity: PurchaseFlowActivity = flow): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.purchase_flow_content)

    /** The member's (or else a visitor's) two tickets, these seats of row C picked on the map: the food grid. */
    private fun foodStep(vararg seats: Int, member: Boolean = true) {
        // member chooses between a logged-in member and a visitor for the same two-adult ticket
        // step.
        flow = TicketListStepTest.twoAdultsPicked(member)
        flow.findViewById<View>(R.id.wizard_bottom_next_button).performClick()
        waitFor { shown() is WizardSeatSelectFragment }
        val page = SeatMapStepTest.pageOf(flow.findViewById(R.id.seating_image_view))
        // The seat indexes are zero-based within row C.
        SeatMapStepTest.pickInRowC(page, *seats)
        SeatMapStepTest.continueWithValidSeats(flow, page)
        waitFor { shown() is ConcessionWizardFragment }
    }

    /** As [foodStep], then no food and the cinema's default tip: the payment step. */
    private fun paymentStep(vararg seats: Int): PaymentOptionsListFragment {
        foodStep(*seats)
        // With no food added, the order goes straight on to the tip step.
        return paymentAfterFood()
    }

    /** From the food grid, no food and the cinema's default tip: the payment step. */
    private fun paymentAfterFood(): PaymentOptionsListFragment {
        // What continue in the order's summary does.
        stateMachine.next(Action.CONTINUE)
        // The tip step always follows here, as the cinema offers tips; its default is kept by
        // pressing the footer's next.
        waitFor { shown() is AddTipFragment }
        flow.findViewById<View>(R.id.footer_container).findViewById<View>(R.id.wizard_bottom_next_button).performClick()
        waitFor { shown() is PaymentOptionsListFragment }
        val step = shown() as PaymentOptionsListFragment
        // Options load asynchronously; callers look up options by index or title, so the list must
        // be filled first.
        waitFor { step.viewModel.paymentOptions.get()!!.isNotEmpty() }
        return step
    }

    @Test
    fun foodTheMembersPointsCoverIsOfferedForPointsBeforeTheTip() {
        // Seats 8 and 9, which no other test here takes in row C.
        foodStep(8, 9)
        // The server's lemonade, fetched so the selection carries the server's item.
        val lemonade = get<ConcessionsService>().getConcessionItemById("0001", "C10").test().also { waitFor { it.valueCount() == 1 } }.values()[0]
        // What adding it in its popup does; the server's lemonade costs 100 of the member's 1200 points.
        get<OrderState>().selectedConcessions.addSelection(NormalSelection(lemonade, 1))
        // What continue in the order's summary does.
        stateMachine.next(Action.CONTINUE)

        // With its points covering food in the order, the member is offered points before the tip.
        waitFor { shown() is PayWithPointsFragment }
    }

    @Test
    fun aVisitorGivesTheirDetailsAfterTheTipAndAnEmptyRequiredFieldIsRefused() {
        // A visitor's order, so the customer details step appears after the tip.
        foodStep(1, 2, member = false)
        stateMachine.next(Action.CONTINUE)
        waitFor { shown() is AddTipFragment }
        flow.findViewById<View>(R.id.footer_container).findViewById<View>(R.id.wizard_bottom_next_button).performClick()
        waitFor { shown() is CustomerDetailFragment }
        val form = shown()!!.requireView()
        // Every required field except the first name is filled.
        form.findViewById<EditText>(R.id.last_name).setText("Reyes")
        form.findViewById<EditText>(R.id.email).setText("ana@example.com")
        form.findViewById<EditText>(R.id.phone).setText("021 555 0100")

        form.findViewById<View>(R.id.continue_button).performClick()
        // Idling the looper lets any navigation run; the form must still be the shown step.
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is CustomerDetailFragment)

        form.findViewById<EditText>(R.id.first_name).setText("Ana")
        // With the first name in, the same button moves on to payment.
        form.findViewById<View>(R.id.continue_button).performClick()
        waitFor { shown() is PaymentOptionsListFragment }
    }

    /**
     * Waits for the button to be enabled, since it only enables after an option is ready.
     */
    private fun payNow() = flow.findViewById<View>(R.id.pay_now_button).also { button -> waitFor { button.isEnabled } }.performClick()

    /** Chooses the provider page's option and pays; returns the page's start. */
    private fun payOnPage(step: PaymentOptionsListFragment, title: String): Intent {
        // single() throws unless exactly one option has this title.
        step.viewModel.paymentOptions.get()!!.single { it.title == title }.select()
        payNow()
        var page: Intent? = null
        waitFor {
            // Drains every started activity until none is left and keeps the web payment page's
            // intent; the others are discarded.
            generateSequence { shadowOf(flow).nextStartedActivityForResult }
                .firstOrNull { it.intent.component!!.className == WebPaymentActivity::class.java.name }?.also { page = it.intent } != null
        }
        return page!!
    }

    /**
     * Hands the page's result back to the flow as if the provider had redirected to its ok
     * address.
     */
    private fun pageHandsBack(page: Intent) = shadowOf(flow).receiveResult(page, Activity.RESULT_OK,
        Intent().putExtra(WebPaymentActivity.EXTRA_RETURNED_URL, "vistacinema://webpayment?status=ok"))

    /**
     * Depth first: returns the first view of the type found, checking a parent before its
     * children.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aCardPaymentAfterAnUnpaidPageBooksTheOrderAndItsBarcodeShows() {
        val step = paymentStep(4, 5)
        // The server was never told this payment was made, so despite the page saying ok the flow
        // shows its payment error.
        pageHandsBack(payOnPage(step, "Visa"))
        // The error dialog is found by its tag in the step's child fragments.
        waitFor { step.childFragmentManager.findFragmentByTag(PaymentOptionsListFragment.PAYMENT_ERROR_TAG) != null }

        // The refused payment renewed the member's user session: the order is still the one paid for.
        val again = payOnPage(step, "Mastercard")
        // The last path segment of the page's address identifies the payment that the server marks
        // as paid.
        server.settleExternalPayment(again.getStringExtra(WebPaymentActivity.EXTRA_URL)!!.substringAfterLast('/'))
        pageHandsBack(again)

        waitFor { shown() is BookingInfoContentFragment }
        var barcode: ImageView? = null
        // The barcode's drawable is set asynchronously, so the test waits until the image has one.
        waitFor { flow.findViewById<ImageView>(R.id.fragment_component_booking_info_booking_barcode_image)?.also { barcode = it }?.drawable != null }
        // It fades in from white as the screen draws it; then its bars show.
        val drawable = barcode!!.drawable
        // The drawable is drawn into a bitmap at its own size.
        val drawn = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, drawn.width, drawn.height)
        drawable.draw(Canvas(drawn))
        // It is drawn once, then the looper is run a second for the fade, then drawn again over
        // the same bitmap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        drawable.draw(Canvas(drawn))
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        // More than a tenth of the pixels must have a red channel under 128, so the bars are dark
        // rather than faded white.
        assertTrue(pixels.count { Color.red(it) < 128 } > pixels.size / 10)
    }

    /** The stand-in's gift card (this number and PIN), typed in its row, pays the order: the booking shows. */
    private fun payWithGiftCard(step: PaymentOptionsListFragment, number: String = "6000100020003000", pin: String = "4321") {
        val list = flow.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        val index = step.viewModel.paymentOptions.get()!!.indexOfFirst { it is IGiftCardPaymentOptionViewModel }
        var row: GiftCardViewHolder? = null
        // The gift card's row may not be bound yet, so the wait holds until its view holder is
        // there.
        waitFor { list.findViewHolderForAdapterPosition(index).also { row = it as? GiftCardViewHolder } != null }
        row!!.itemView.findViewById<View>(R.id.option_layout).performClick()
        row!!.binding.barcode.setText(number)
        // Defaults to the first card, whose balance the tests that call this without arguments
        // share.
        row!!.binding.pin.setText(pin)
        payNow()
        waitFor { shown() is BookingInfoContentFragment }
    }

    @Test
    fun aGiftCardPaysTheOrderAndThePurchasesListOpensAndSharesTheBooking() {
        // Seats 6 and 7 of row C, left free by the other tests.
        payWithGiftCard(paymentStep(6, 7))

        // What the Purchases entry of the member's loyalty screen does.
        get<NavigationController>().showPurchases(true)
        // Opening the purchases list starts a new flow activity, built here from that intent.
        val purchases = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        var booking: BigImageView? = null
        // Each booking in the list is a BigImageView; the first found is opened.
        waitFor { find(purchases.window.decorView, BigImageView::class.java).also { booking = it } != null }
        booking!!.performClick()
        // The details are ready once both the fragment and its barcode's drawable are there.
        waitFor { shown(purchases) is BookingInfoContentFragment && purchases.findViewById<ImageView>(R.id.fragment_component_booking_info_booking_barcode_image)?.drawable != null }

        // An app on the device that takes shared text.
        shadowOf(purchases.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.chat"; name = "Share" } })
        // Asserts the activity handled the share item.
        assertTrue(shadowOf(purchases).clickMenuItem(R.id.booking_info_share_booking))
        var chooser: Intent? = null
        waitFor {
            // The share is prepared asynchronously, so the looper is run on each pass until the
            // chooser intent has been started.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER
        }
        // The chooser wraps the actual share intent.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share is aimed at the one app registered to take plain text.
        assertEquals("org.example.chat", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The Long Tide"))
        // The share also carries a file stream along with its text.
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /**
     * The main screen, then the member's log-in once the visitor's user session is in: the film list's ratings ask for
     * it, and a log-in sent while it is on its way is undone by it (a user could not log in that soon).
     */
    private fun memberOnTheMainScreen() = startMainScreen().also {
        // The log-in waits for the visitor's session, so that session cannot arrive later and undo
        // it.
        waitFor { get<UserSessionManager>().getStoredUserSessionId() != null }
        logIn("ana", "popcorn1")
    }

    /**
     * From the film list that the app starts next: The Long Tide at Harbour Plaza, its first session, two adult tickets,
     * these seats of row D picked on its map, no food, a tip typed in and the second gift card. The booking's details
     * show; returns its id.
     */
    private fun buyTwoAdults(tip: String, vararg seats: Int): String {
        // The flow opens on the film's sessions at the cinema named here.
        flow = FilmsTest.filmSessionsFromLanding("The Long Tide", "Harbour Plaza")
        flow.findViewById<View>(R.id.session_card).performClick()
        waitFor { shown() is WizardTicketListFragment && flow.findViewById<View>(R.id.increment_button) != null }
        val add = flow.findViewById<View>(R.id.increment_button)
        // Two taps give the two adult tickets.
        add.performClick()
        add.performClick()
        val next = flow.findViewById<View>(R.id.wizard_bottom_next_button)
        // Next only enables once the tickets are valid.
        waitFor { next.isEnabled }
        next.performClick()
        waitFor { shown() is WizardSeatSelectFragment }
        val page = SeatMapStepTest.pageOf(flow.findViewById(R.id.seating_image_view))
        // Row index 3 is row D; seat indexes are zero-based, so 0 and 1 are D1 and D2.
        SeatMapStepTest.pickInRow(page, 3, *seats)
        SeatMapStepTest.continueWithValidSeats(flow, page)
        waitFor { shown() is ConcessionWizardFragment }
        // What continue in the order's summary does.
        stateMachine.next(Action.CONTINUE)
        waitFor { shown() is AddTipFragment }
        val tipStep = shown()!!.requireView()
        // The custom fields take the tip as a typed amount, so 2.50 becomes 250 cents.
        tipStep.findViewById<View>(R.id.customAmountButton).performClick()
        tipStep.findViewById<EditText>(R.id.tipCustomAmountEditText).apply { requestFocus() }.setText(tip)
        flow.findViewById<View>(R.id.footer_container).findViewById<View>(R.id.wizard_bottom_next_button).performClick()
        waitFor { shown() is PaymentOptionsListFragment }
        val step = shown() as PaymentOptionsListFragment
        waitFor { step.viewModel.paymentOptions.get()!!.isNotEmpty() }
        val list = flow.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        val index = step.viewModel.paymentOptions.get()!!.indexOfFirst { it is IGiftCardPaymentOptionViewModel }
        var row: GiftCardViewHolder? = null
        waitFor { list.findViewHolderForAdapterPosition(index).also { row = it as? GiftCardViewHolder } != null }
        row!!.itemView.findViewById<View>(R.id.option_layout).performClick()
        // The second card, so the first card's balance stays for the tests that use it.
        row!!.binding.barcode.setText("6000100020004000")
        row!!.binding.pin.setText("8765")
        payNow()
        waitFor { shown() is BookingInfoContentFragment }
        // The booking screen's id, kept by IBookingDisplayData.
        return get<IBookingDisplayData>().selectedBookingId!!
    }

    /** The cinema's booking: its seats, then its tip. */
    private fun heldAtTheCinema(bookingId: String): List<Any?> {
        // Asks the server for its own copy of the booking, as this member at the same cinema.
        val held = get<MobileApi>().getSingleBooking(bookingId, GetSingleBookingRequest(get<LoyaltyService>().loyaltyMemberId, "0001")).test()
        waitFor { held.valueCount() == 1 }
        // Each seat is given as row plus number, and the tip in cents is appended as a last
        // element, which is null when the booking holds no tip.
        return held.values()[0].sessions[0].seats.map { it.row + it.number } + held.values()[0].bookingTip?.amountInCents
    }

    /** The purchases list's booking rows on screen, as each names its booking. */
    private fun bookingRows(view: View): List<String> =
        if (view is BigImageView) listOf(view.contentDescription.toString())
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { bookingRows((view as ViewGroup).getChildAt(it)) }

    @Test
    fun aSecondPurchaseOfTheSessionHasItsSeatMapAndTipAndThePurchasesListBoth() {
        val main = memberOnTheMainScreen()
        // A tip of 2.50 and seats 0 and 1 give D1, D2 and 250.
        val first = buyTwoAdults("2.50", 0, 1)
        // The drawer's Films brings the main screen forward, which opens the film list.
        flow.findViewById<View>(R.id.menu_item_films).performClick()
        main.newIntent(nextActivity())
        // A tip of 1 and seats 2 and 3 give D3, D4 and 100.
        val second = buyTwoAdults("1", 2, 3)
        // Back on the booking opens the section's film list and ends the paid flow; Back on the film list keeps it.
        val paid = flow
        // Back on the paid booking finishes that flow and starts the film list in a new one.
        paid.onBackPressed()
        flow = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        waitFor { shown() is FilmContentFragment && flow.findViewById<View>(R.id.film_title) != null }
        assertTrue(paid.isFinishing)
        flow.onBackPressed()
        // Back on the film list leaves it open.
        assertTrue(!flow.isFinishing && shown() is FilmContentFragment)

        // The server keeps each booking's own seats and tip, so the second purchase did not change
        // the first.
        assertEquals(listOf("D1", "D2", 250), heldAtTheCinema(first))
        assertEquals(listOf("D3", "D4", 100), heldAtTheCinema(second))
        // The loyalty screen's Purchases lists both.
        flow.findViewById<View>(R.id.menu_item_loyalty).performClick()
        main.newIntent(nextActivity())
        // The Purchases entry starts a flow activity, built on the next line.
        LoyaltyScreenSteps.tap(main.get(), R.id.LoyaltyDetailsPurchases)
        val purchases = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        val rows = mutableSetOf<String>()
        // Rows seen on earlier scrolls stay in the set; each pass scrolls the list, the parent of
        // its first booking row, by 200 pixels.
        settle {
            rows += bookingRows(purchases.window.decorView)
            (find(purchases.window.decorView, BigImageView::class.java)?.parent as View?)?.scrollBy(0, 200)
            // Each row's description is the string resource formatted with the booking id, so both
            // purchases must appear.
            rows.containsAll(listOf(first, second).map { purchases.getString(R.string.booking_list_item_content_desc, it) })
        }
    }

    @Test
    fun aRefundedBookingOffersNoSwapSeatsOrInvite() {
        memberOnTheMainScreen()
        // Seats 4 and 5 of row D are shown as Row D: 5-6.
        buyTwoAdults("1.50", 4, 5)
        val root = flow.window.decorView
        // The plural form for two seats, as the label reads on screen.
        val swap = flow.resources.getQuantityString(R.plurals.button_swap_seats_label, 2)
        val toolbar = find(root, Toolbar::class.java)!!
        // Before the refund, both Swap seats and Invite a friend are offered.
        waitFor { viewWithText(root, swap) != null && toolbar.menu.findItem(R.id.booking_info_invite_a_friend)?.isVisible == true }
        // The seat column and the tip's row show whole, the tip with its label.
        for (line in listOf("Screen 1", "Row D: 5-6", swap, "Tip", "NZ\$1.50")) viewWithText(root, line)!!.also { assertTrue(line, it.width > 0 && it.height > 0) }
        // The tip's label and amount share one parent, so they form a single row.
        assertEquals(viewWithText(root, "Tip")!!.parent, viewWithText(root, "NZ\$1.50")!!.parent)
        // The tickets' label ends before their price begins, so the two do not overlap.
        assertTrue(viewWithText(root, "2 x Adult")!!.right <= viewWithText(root, "NZ\$37.00")!!.left)

        tapText(root, "Refund")
        // The refund screen is built from the intent the Refund tap started.
        val refund = Robolectric.buildActivity(RefundActivity::class.java, nextActivity()).setup().get()
        // Its one line of tickets shows whole, with no more to show.
        assertEquals(View.GONE, refund.findViewById<View>(R.id.expand_button).visibility)
        refund.findViewById<View>(R.id.refund_button).performClick()
        // The refund is done once its confirmation text shows.
        waitFor { viewWithText(refund.window.decorView, refund.getString(R.string.refund_done)) != null }

        // Back on the booking's details, refunded.
        waitFor { viewWithText(root, swap) == null && toolbar.menu.findItem(R.id.booking_info_invite_a_friend)?.isVisible != true }
    }

    /**
     * Every view below view with this id, depth first, including view itself; needed because each
     * ticket type's row has its own increment button.
     */
    private fun views(view: View, id: Int): List<View> =
        if (view.id == id) listOf(view) else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { views((view as ViewGroup).getChildAt(it), id) }

    @Test
    fun withSeatFirstOrderingTheSeatsPickedFirstAreBookedWithATicketForEach() {
        // The cinema's staff turn seat-first ordering on (for every session; the other tests keep it off).
        server.setting("Mobile_EnableSeatFirstOrdering", "true")
        // The setting is on the shared server, so the finally block turns it off even when the
        // test fails.
        try {
            flow = CinemaFirstFlowTest.filmSessions("The Long Tide")
            logIn("ana", "popcorn1")
            flow.findViewById<View>(R.id.session_card).performClick()
            waitFor { shown() is SeatFirstSeatMapFragment }
            // In seat-first ordering the map is a different view, so it is looked up by its own
            // id.
            val page = SeatMapStepTest.pageOf(flow.findViewById(R.id.seat_map_view))
            // Indexes 0 and 3 are C1 and C4.
            SeatMapStepTest.pickInRowC(page, 0, 3)
            SeatMapStepTest.continueWithValidSeats(flow, page)
            waitFor { shown() is WizardTicketListFragment && flow.findViewById<View>(R.id.increment_button) != null }

            // Adult, child, senior: an adult and two children for the two seats, and the second child is refused.
            val add = views(shown()!!.requireView(), R.id.increment_button)
            // One adult, then two children, for the two seats picked.
            add[0].performClick()
            add[1].performClick()
            add[1].performClick()
            // The third ticket would exceed the two seats, so the second child is refused with the
            // max-count toast.
            waitFor { ShadowToast.getTextOfLatestToast() == flow.getString(R.string.ticket_validation_max_total_count) }
            // Only the adult and the first child stay in the order, in the order they were added.
            assertEquals(listOf("Adult", "Child"), get<OrderState>().selectedTickets.map { it.type.description })
            flow.findViewById<View>(R.id.wizard_bottom_next_button).performClick()
            waitFor { shown() is ConcessionWizardFragment }
            // The other gift card: the first pays another test's order.
            payWithGiftCard(paymentAfterFood(), "6000100020004000", "8765")

            // The booking holds the seats picked first (C1 and C4; the other tests take the rest of row C), at the cinema too.
            val held = get<MobileApi>().getSingleBooking(get<IBookingDisplayData>().selectedBookingId!!,
                GetSingleBookingRequest(get<LoyaltyService>().loyaltyMemberId, "0001")).test()
            waitFor { held.valueCount() == 1 }
            // The server holds the two seats picked first, C1 and C4.
            assertEquals(listOf("C1", "C4"), held.values()[0].sessions[0].seats.map { it.row + it.number })
            val seats = ArrayList<View>()
            // findViewsWithText appends to the list, so it is cleared on each pass; at least one
            // match must be on screen.
            waitFor { seats.clear(); flow.window.decorView.findViewsWithText(seats, "Row C: 1, 4", View.FIND_VIEWS_WITH_TEXT); seats.any { it.isShown } }
        } finally {
            // Restores the off setting that the other tests expect.
            server.setting("Mobile_EnableSeatFirstOrdering", "false")
        }
    }
}
