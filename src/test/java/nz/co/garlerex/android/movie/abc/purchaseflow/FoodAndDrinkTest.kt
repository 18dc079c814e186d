package nz.co.garlerex.android.movie.abc.purchaseflow

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.settle
import nz.co.garlerex.android.movie.abc.AppTestSupport.standIn
import nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen
import nz.co.garlerex.android.movie.abc.AppTestSupport.tapText
import nz.co.garlerex.android.movie.abc.AppTestSupport.viewWithText
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ConcessionGridItemBinding
import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeContract
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchFragment
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ConcessionWizardFragment
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipFragment
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.statemachine.State
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry

/**
 * Food and drink against the cinema server stand-in, from the start: the drawer's food row, a
 * cinema, the menu's tabs and items, the popup that adds an item with its modifiers, the basket
 * and the search.
 */
@RunWith(RobolectricTestRunner::class)
class FoodAndDrinkTest {

    @get:Rule
    val freshInjector = FreshInjector()

    companion object {
        // JUnit reads class rules only from public static fields. @JvmField exposes the companion
        // property as one.
        @JvmField @ClassRule
        val server = standIn()

        // The decor view is the root for every text lookup and tap on a screen.
        fun screen(activity: Activity): View = activity.window.decorView

        /**
         * Opens the tapped item's popup, which [choose] works before its Add to order is tapped; once the popup is gone
         * the flow hears the result and is resumed.
         */
        fun add(flow: PurchaseFlowActivity, item: String, choose: (Activity) -> Unit = {}) {
            tapText(screen(flow), item)
            // The tap starts the popup for a result. The test takes that recorded start instead of
            // a real launch.
            val started = shadowOf(flow).nextStartedActivityForResult
            // The popup's class is loaded from the intent's component name, so whatever activity
            // the item opens is built with its own intent.
            val controller = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(started.intent.component!!.className)
                .asSubclass(Activity::class.java), started.intent).setup()
            val popup = controller.get()
            choose(popup)
            tapText(screen(popup), "Add to order")
            // A successful Add to order finishes the popup. A disabled commit button would leave
            // it open and fail here.
            assertTrue(popup.isFinishing)
            controller.pause().stop().destroy()
            // The flow gets RESULT_OK with no data intent, as if the finished popup had returned.
            shadowOf(flow).receiveResult(started.intent, Activity.RESULT_OK, null)
            // the flow is the application's current screen again
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(flow)
        }

        /** Popcorn with its required flavour (Add to order waits for one), and a lemonade. */
        fun addPopcornWithCaramelAndLemonade(flow: PurchaseFlowActivity) {
            add(flow, "Popcorn, large") { popup ->
                waitFor { viewWithText(screen(popup), "Caramel") != null }
                assertFalse(popup.findViewById<View>(R.id.commit_button).isEnabled)
                tapText(screen(popup), "Caramel")
                waitFor { popup.findViewById<TextView>(R.id.text_view_total_price).text.toString() == "NZ$10.00" }
            }
            // Lemonade sits on the Drinks tab, so that tab is selected before tapping the item.
            tapText(screen(flow), "Drinks")
            add(flow, "Lemonade")
        }

        fun viewOrder(flow: PurchaseFlowActivity): View {
            var next: View? = null
            // The button is captured while polling. A missing view reads as not enabled, because
            // null?.isEnabled is not true.
            waitFor { flow.findViewById<View>(R.id.wizard_bottom_next_button).also { next = it }?.isEnabled == true }
            next!!.performClick()
            var summary: DialogFragment? = null
            // The summary fragment is tagged "SUMMARY_DUMMY". Its dialog exists only once the
            // fragment has been shown, so the test waits for that before reading its window.
            waitFor { (flow.supportFragmentManager.findFragmentByTag("SUMMARY_DUMMY") as DialogFragment?).also { summary = it }?.dialog != null }
            return summary!!.dialog!!.window!!.decorView
        }
    }

    /** Drawer, Food and drink, Harbour Plaza: the flow at its menu. */
    private fun menuFromTheDrawer(): PurchaseFlowActivity {
        val main = startToMainScreen()
        // The launch's own start, the landing flow, is discarded, so the next call returns the
        // intent started by the drawer row.
        nextActivity()
        // Adapter positions count the list's header views, so the row is the fourth item after
        // them. getView builds that row so it can be clicked.
        main.findViewById<ListView>(R.id.lv_menu_drawer_center).let { it.adapter.getView(it.headerViewsCount + 3, null, it).performClick() }
        val flow = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        tapText(flow.window.decorView, "Harbour Plaza")
        // Lemonade appears once the chosen cinema's menu has loaded.
        waitFor { viewWithText(flow.window.decorView, "Lemonade") != null }
        return flow
    }

    /**
     * Reads the fragment in the flow's content container, which shows the current step.
     */
    private fun shown(flow: PurchaseFlowActivity): Fragment? = flow.supportFragmentManager.findFragmentById(R.id.purchase_flow_content)

    @Test
    fun foodOnlyOrderFromTheDrawerGoesOnWithItsItemsAndTotal() {
        val flow = menuFromTheDrawer()
        val tabs = flow.findViewById<com.google.android.material.tabs.TabLayout>(R.id.concession_tabs)
        // The tabs must appear in this order, with these titles.
        assertEquals(listOf("Snacks", "Drinks"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertNotNull(viewWithText(screen(flow), "Nachos"))
        // With nothing chosen, a food-only order can't be viewed yet.
        assertFalse(flow.findViewById<View>(R.id.wizard_bottom_next_button).isEnabled)

        addPopcornWithCaramelAndLemonade(flow)

        // The popcorn with caramel is NZ$10.00, so the NZ$14.50 total leaves NZ$4.50 for the
        // lemonade.
        waitFor { flow.findViewById<TextView>(R.id.text_view_total_price).text.toString() == "NZ$14.50" }
        val basket = viewOrder(flow)
        assertNotNull(viewWithText(basket, "1× Popcorn, large"))
        assertNotNull(viewWithText(basket, "Caramel +NZ$1.50"))
        assertNotNull(viewWithText(basket, "1× Lemonade"))
        // The checkout button's label carries the same total as the bottom bar.
        tapText(basket, "Checkout NZ$14.50")
        // Harbour Plaza takes tips: the tip step comes before the customer's details and payment.
        waitFor { shown(flow) is AddTipFragment }
    }

    @Test
    fun purchaseStepAfterTicketsShowsTheTicketsAndAddsTheFood() {
        startToMainScreen()
        val flow = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        val orderState = Injection.getInjector().getInstance(OrderState::class.java)
        orderState.cinemaId = "0001"
        // Starting films-first at the concession grid skips the film and ticket screens, using the
        // cinema set on the order just above.
        Injection.getInjector().getInstance(IStateMachine::class.java).start(StateMachineFlowType.FilmsFirst, State.CONCESSION_GRID)
        waitFor { viewWithText(screen(flow), "Lemonade") != null }
        // The ticket goes in once the flow the launch opened has settled the order.
        orderState.setOrderId("o1")
        // One adult ticket at 1850 cents, with a 150-cent booking fee on the ticket.
        orderState.setSelectedTickets(listOf(Ticket("t1", "o1", 1850, null, null,
            TicketType(ticketTypeCode = "0001", description = "Adult", priceInCents = 1850), bookingFeeInCents = 150, savedInCents = null)))
        // Food is optional after tickets: the order can be viewed with none, and shows its ticket.
        var basket = viewOrder(flow)
        waitFor { viewWithText(basket, "1 x Adult") != null }
        (flow.supportFragmentManager.findFragmentByTag("SUMMARY_DUMMY") as DialogFragment).dismiss()
        waitFor { flow.supportFragmentManager.findFragmentByTag("SUMMARY_DUMMY") == null }

        addPopcornWithCaramelAndLemonade(flow)
        // The ticket and the food (this order has no booking fee from the server).
        assertEquals("View order  NZ$33.00", flow.findViewById<TextView>(R.id.wizard_bottom_next_button).text.toString())
        basket = viewOrder(flow)
        assertNotNull(viewWithText(basket, "1× Popcorn, large"))
        basket.findViewById<View>(R.id.order_summary_check_out).performClick()
        waitFor { shown(flow) is AddTipFragment }
    }

    @Test
    fun deliveryChoiceIsMadeBeforeTheScreenHearsOfIt() {
        startToMainScreen()
        val orderState = Injection.getInjector().getInstance(OrderState::class.java)
        orderState.cinemaId = "0001"
        // A delivery mode is already stored on the order before the view model starts.
        orderState.concessionDeliveryMode = 2
        val choice = Injection.getInjector().getInstance(ConcessionDeliveryModeContract.ViewModel::class.java)
        val heard = mutableListOf<Boolean>()
        // The callback records the selection state at the moment it is called.
        val callback = ConcessionDeliveryModeContract.Callback { heard.add(choice.isSelected) }
        choice.setCallback(callback)
        choice.onStart()
        waitFor { heard.isNotEmpty() }
        // Exactly one call, and the choice was already selected when it came.
        assertEquals(listOf(true), heard)
    }

    @Test
    fun aRedrawnCellLetsGoOfTheItemItShowedBefore() {
        val flow = menuFromTheDrawer()
        val grid = flow.findViewById<RecyclerView>(R.id.concessions)
        // The view data bound to the grid's first child at the time of the call.
        fun firstCell() = DataBindingUtil.getBinding<ConcessionGridItemBinding>(grid.getChildAt(0))!!.viewData!!
        val before = firstCell()
        // Forces a rebind, so the first cell gets a new view-data object.
        grid.adapter!!.notifyDataSetChanged()
        settle { firstCell() !== before }
        Injection.getInjector().getInstance(OrderState::class.java).selectedConcessions
            .setInitialSellingLimits(emptyMap(), mapOf(before.concession.id to "Not before 5 PM"))
        assertTrue(firstCell().isConcessionRestricted.get())
        // The old view data must not follow the order's limits after the cell moved on, while the
        // new one must.
        assertFalse(before.isConcessionRestricted.get())
    }

    @Test
    fun searchFindsAnItemByName() {
        val flow = menuFromTheDrawer()
        // The search action appears only once the menu has loaded.
        waitFor { flow.findViewById<View>(R.id.action_search)?.isShown == true }
        flow.findViewById<View>(R.id.action_search).performClick()
        val wizard = shown(flow) as ConcessionWizardFragment
        // The search screen is a child fragment of the concession wizard.
        waitFor { wizard.childFragmentManager.fragments.firstOrNull() is ConcessionSearchFragment }

        // The search view's text field is nested inside it, so it is found by walking the
        // children.
        val query = findEditText(flow.findViewById(R.id.searchView))
        val results = wizard.childFragmentManager.fragments.first().requireView()
        query.setText("nothing like it")
        // The IME search action submits the query that was just set.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(viewWithText(results, "Lemonade"))
        query.setText("lemon")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { viewWithText(results, "Lemonade") != null }
        assertNull(viewWithText(results, "Nachos"))
    }

    /**
     * Depth-first search for the first EditText. A child that is neither an EditText nor a
     * ViewGroup throws a cast error, which runCatching turns into null. The lazy sequence stops at
     * the first match, and first() throws if none is found.
     */
    private fun findEditText(view: View): EditText =
        view as? EditText ?: (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findEditText(view.getChildAt(it)) }.getOrNull() }.first()
}
