/*
 * Follows a member's food order from the ticket step to the booking's details, and then to a
 * second food order added from that booking. Two helpers drive the payment: tipThenGiftCard takes
 * the tip step's default and pays the rest with a gift card typed into its row. bookingShows and
 * statusShows then read the booking screen. They scroll its RecyclerView and gather what has been
 * seen across scrolls, because rows that leave the screen are recycled and their text is lost. The
 * single test reassigns flow when Add food opens a new purchase flow activity.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.settle
import nz.co.garlerex.android.movie.abc.AppTestSupport.tapText
import nz.co.garlerex.android.movie.abc.AppTestSupport.standIn
import nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.payment.GiftCardViewHolder
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsFragment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListFragment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipFragment
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.ui.fragments.content.BookingInfoContentFragment
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.WizardSeatSelectFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A member's food from the start against the stand-in: on the server's order and the booking, paid partly with points,
 * started for pickup; and food added to the paid booking. The stand-in's own, for its gift card's balance.
 */
@RunWith(RobolectricTestRunner::class)
class FoodOnTheBookingTest {

    @get:Rule
    val freshInjector = FreshInjector()

    companion object {
        @JvmField @ClassRule
        val server = standIn()
    }

    /**
     * Reassigned during the test when Add food opens a new flow, so shown() and footerNext()
     * always act on the current one.
     */
    private lateinit var flow: PurchaseFlowActivity

    private fun shown(): Fragment? = flow.supportFragmentManager.findFragmentById(R.id.purchase_flow_content)

    /**
     * Looks up the next button inside the footer container, so it cannot hit a button with the
     * same id elsewhere on screen.
     */
    private fun footerNext() = flow.findViewById<View>(R.id.footer_container).findViewById<View>(R.id.wizard_bottom_next_button).performClick()

    /**
     * Searches the whole window, not just the current step's fragment.
     */
    private fun shows(text: String) = viewWithText(flow.window.decorView, text) != null

    /** The tip step's default, then the stand-in's first gift card pays the rest: the booking's details. */
    private fun tipThenGiftCard() {
        // The tip step is passed on its default; its checked option stays in the order.
        waitFor { shown() is AddTipFragment }
        footerNext()
        waitFor { shown() is PaymentOptionsListFragment }
        val step = shown() as PaymentOptionsListFragment
        // Options arrive asynchronously, so the gift card's index is only looked up once the list
        // is filled.
        waitFor { step.viewModel.paymentOptions.get()!!.isNotEmpty() }
        val index = step.viewModel.paymentOptions.get()!!.indexOfFirst { it is IGiftCardPaymentOptionViewModel }
        var row: GiftCardViewHolder? = null
        // The RecyclerView may not have bound the row yet, so the test waits until a
        // GiftCardViewHolder sits at that adapter position.
        waitFor { flow.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(index).also { row = it as? GiftCardViewHolder } != null }
        // The row is selected first so that its card number and PIN fields are the ones the
        // payment uses.
        row!!.itemView.findViewById<View>(R.id.option_layout).performClick()
        row!!.binding.barcode.setText("6000100020003000")
        row!!.binding.pin.setText("4321")
        // Pay now is only pressed once it has become enabled after the card's details were typed.
        flow.findViewById<View>(R.id.pay_now_button).also { button -> waitFor { button.isEnabled } }.performClick()
        waitFor { shown() is BookingInfoContentFragment }
    }

    /**
     * Gives the text of every visible TextView below view, depth first; a view that is not VISIBLE
     * hides its whole subtree, and a plain view with no children adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString())
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { texts((view as ViewGroup).getChildAt(it)) }

    /** Waits until the booking's details have shown each text, scrolling down their list; then back to its top. */
    private fun bookingShows(vararg wanted: String) {
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.list)
        val seen = mutableSetOf<String>()
        // Texts seen on earlier scrolls are kept in the set, so a text whose row was recycled
        // still counts; each pass scrolls another 200 pixels until all wanted texts have been
        // seen.
        settle {
            seen += texts(flow.window.decorView)
            list.scrollBy(0, 200)
            seen.containsAll(wanted.toList())
        }
        // Returns to the top so later lookups start from the first row.
        list.scrollToPosition(0)
    }

    /**
     * Waits until the booking's details show the food's status with its time, scrolling their list round: the time is the
     * cinemas' (+13:00) on the tests' clock: the given time's minute or a later one, up to now.
     */
    private fun statusShows(description: String, since: DateTime) {
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.list)
        settle {
            // Every minute from since, with seconds zeroed, up to now, in +13:00. For example,
            // since 10:04:37 and now 10:06 give Updated at 10:04 AM, 10:05 AM and 10:06 AM, so the
            // screen's time passes whichever minute it was written in.
            val times = generateSequence(since.withZone(DateTimeZone.forOffsetHours(13)).withSecondOfMinute(0)) { it.plusMinutes(1) }
                .takeWhile { !it.isAfterNow }.map { "Updated at " + it.toString("h:mm a", Locale.US) }.toList()
            // Scrolls down 200 pixels per pass and jumps back to the top at the end, so the
            // order's row comes round again until its text updates.
            if (list.canScrollVertically(1)) list.scrollBy(0, 200) else list.scrollToPosition(0)
            // Fails the pass while the order's row is off screen, as the ?.let yields null.
            list.findViewById<View>(R.id.booking_order)?.let { row ->
                row.findViewById<TextView>(R.id.order_description).text.toString() == description &&
                    row.findViewById<TextView>(R.id.order_times).text.toString() in times
            } == true
        }
        list.scrollToPosition(0)
    }

    @Test
    fun foodPaidPartlyWithPointsIsBookedAndStartMyOrderGivesThePickupNumber() {
        // Taken before anything is ordered, so the received time the screen shows can be no
        // earlier than this.
        val started = DateTime.now()
        // The ticket step with two adults picked for a member; one is taken off below, leaving a
        // single adult.
        flow = TicketListStepTest.twoAdultsPicked(true)
        flow.findViewById<View>(R.id.decrement_button).performClick()
        flow.findViewById<View>(R.id.wizard_bottom_next_button).performClick()
        waitFor { shown() is WizardSeatSelectFragment }
        val page = SeatMapStepTest.pageOf(flow.findViewById(R.id.seating_image_view))
        SeatMapStepTest.pickInRowC(page, 3)
        SeatMapStepTest.continueWithValidSeats(flow, page)
        waitFor { shown() is ConcessionWizardFragment && shows("Popcorn, large") }
        FoodAndDrinkTest.addPopcornWithCaramelAndLemonade(flow)
        // one adult and its fee, the popcorn with caramel and the lemonade
        val basket = FoodAndDrinkTest.viewOrder(flow)
        // 34.50 is the adult with its fee plus 10.00 of popcorn with caramel plus 4.50 of
        // lemonade.
        assertNotNull(viewWithText(basket, "Continue NZ$34.50"))
        basket.findViewById<View>(R.id.order_summary_check_out).performClick()

        // the lemonade costs 100 of the member's 1,200 points: a tick pays it with them
        waitFor { shown() is PayWithPointsFragment && shows("Lemonade") }
        // Ticking the lemonade moves it from money to points.
        tapText(flow.window.decorView, "Lemonade")
        // 1,200 less the lemonade's 100 points leaves 1,100.
        waitFor { shows("1,100 points") }
        // The basket's 34.50 less the lemonade's 4.50 leaves 30.00 to pay in money.
        assertEquals("Checkout NZ$30.00", flow.findViewById<View>(R.id.footer_container).findViewById<TextView>(R.id.wizard_bottom_next_button).text.toString())
        footerNext()
        // The default 15% tip is taken on the 10.00 of food still paid in money, 1.50, which
        // brings 30.00 to the 31.50 checked next.
        tipThenGiftCard()

        // the food to pick up, the lemonade for its points, and the total with the default tip of 15% on the food paid in money
        bookingShows("1 x Popcorn, large", "Caramel", "NZ$10.00", "1 x Lemonade", "100 points", "NZ$31.50")
        // the food's status with its time; once started, the menu no longer offers Start my order
        val menu = flow.findViewById<View>(R.id.booking_details_actions)
        // Received was written after started, so the time's minute starts from there.
        statusShows("Your order was received", started)
        waitFor { viewWithText(menu, "Start my order") != null }
        var start: View? = null
        waitFor { flow.findViewById<View>(R.id.start_my_order_button)?.also { start = it }?.isShown == true }
        // Taken before the tap, so the preparing time the screen shows is this minute or a later
        // one.
        val tapped = DateTime.now()
        start!!.performClick()
        // The hero text shows the pickup number; here it is 1.
        waitFor { flow.findViewById<TextView>(R.id.start_my_order_hero_text)?.text?.toString() == "1" }
        statusShows("Your order is being prepared", tapped)
        // The menu changes once the order has started: Start my order goes and Add food stays.
        waitFor { viewWithText(menu, "Start my order") == null && viewWithText(menu, "Add food") != null }

        // Add food on the booking: the cinema's menu for pickup; the nachos added are paid with the gift card (with the default tip
        // of 15%), and their booking, a food and drink order linked to the film's, lists them, their total and the film's booking.
        // Its start cancels the member's open order, under the order's id: with none kept, the user session's
        val cancels = server.recorded("cancels").size
        // The tap starts a new purchase flow; the next line builds it from the intent that was
        // started.
        tapText(flow.window.decorView, "Add food")
        flow = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        waitFor { shown() is ConcessionWizardFragment && shows("Nachos") && shows("Lemonade") }
        // Counted against the size taken before the tap, so only the cancel caused by Add food is
        // awaited.
        waitFor { server.recorded("cancels").size > cancels }
        // Exactly one new cancel, and it names the stored user session id.
        assertEquals(listOf(Injection.getInjector().getInstance(UserSessionManager::class.java).getStoredUserSessionId()),
            server.recorded("cancels").drop(cancels).map { it.get("UserSessionId")?.asString })
        FoodAndDrinkTest.add(flow, "Nachos")
        FoodAndDrinkTest.viewOrder(flow).findViewById<View>(R.id.order_summary_check_out).performClick()
        tipThenGiftCard()
        // The nachos cost 9.00, and 15% of that is 1.35, giving 10.35. The film's title shows
        // because the food order is linked to the film's booking.
        bookingShows("Food and drink order", "1 x Nachos", "NZ$9.00", "NZ$10.35", "The Long Tide")
    }
}
