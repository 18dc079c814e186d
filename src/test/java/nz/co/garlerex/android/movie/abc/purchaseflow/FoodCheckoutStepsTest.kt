/*
 * Drives the steps that follow the food grid in the purchase flow: the tip step and the
 * pay-with-points step. Each test builds a flow with an order already prepared in the shared
 * OrderState and opened on the class's server. It then resets the state machine's history so the
 * flow stands on a chosen state. From there it steps forward with Action.CONTINUE or the footer's
 * button. The tests check what each step shows and what it writes back to OrderState, such as
 * tipInCents in cents.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import io.reactivex.subjects.Subject
import java.util.LinkedList
import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.standIn
import nz.co.garlerex.android.movie.abc.AppTestSupport.startToMainScreen
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.NormalSelection
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsFragment
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer.CustomerDetailFragment
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipFragment
import nz.co.garlerex.android.movie.abc.feature.tip.TipsConfigurationsRepository
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.statemachine.State
import nz.co.garlerex.android.movie.abc.utils.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The steps after the food grid in the purchase flow, against the cinema server stand-in: the tip
 * step and the pay-with-points step, each with its footer's button in the flow's footer.
 */
@RunWith(RobolectricTestRunner::class)
class FoodCheckoutStepsTest {

    @get:Rule
    val freshInjector = FreshInjector()

    /**
     * Both getters fetch from the injector on each read instead of holding an instance, so they
     * always see the injector this test's rule has set up.
     */
    private val orderState get() = Injection.getInjector().getInstance(OrderState::class.java)
    private val stateMachine get() = Injection.getInjector().getInstance(IStateMachine::class.java)

    companion object {
        // As a class rule, one server serves every test here, so orders one test opens on it stay
        // there for the tests that run after it.
        @JvmField @ClassRule
        val server = standIn()
    }

    /**
     * The flow the launch opens, with 20.00 of food in the order at Harbour Plaza (which offers
     * tips), the order open on the server under the user's session, and the flow at [path]'s end.
     */
    private fun flowWithFoodOrder(vararg path: State): PurchaseFlowActivity {
        startToMainScreen()
        // The flow is built by hand from the intent given by nextActivity(), because Robolectric
        // starts no activity by itself.
        val flow = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        val injector = Injection.getInjector()
        // the cinemas' tip options come with the app launch data, which loads beside the launch's other steps
        waitFor { injector.getInstance(TipsConfigurationsRepository::class.java).getTipsConfigurations().blockingFirst().isNotEmpty() }
        // the visitor's login, answered after the token set below, would take the order's session over
        waitFor { injector.getInstance(UserSessionManager::class.java).getStoredUserSessionId() != null }

        // The same cinema id the order is created for below, so the local order and the server's
        // order agree.
        orderState.cinemaId = "0001"
        // A price of 2000 cents at quantity 1 is the 20.00 of food that every tip percentage below
        // is taken from.
        orderState.selectedConcessions.addSelection(NormalSelection(ConcessionItem("popcorn", null, "HO-1", "Popcorn", "", null,
            2000, 1, false, null, true, true, null, 0, null, null, 0.0, null, emptyList(), emptyList(), null, emptyList()), 1))
        var userSessionId: String? = null
        // The reply comes back asynchronously; the wait that follows holds the test until the
        // server's user session id has been captured.
        injector.getInstance(RestDataV2Api::class.java).createOrder(CreateOrderRequest("0001"))
            .subscribe({ userSessionId = it.order.userSessionId }, { throw AssertionError(it) })
        waitFor { userSessionId != null }
        (injector.getInstance(LoyaltyRepository::class.java).getUserSessionToken() as Subject)
            .onNext(Optional.Some(UserSessionToken(userSessionId!!, userSessionId!!, null)))

        // The history starts at NONE and ends at the last state of path, so the next CONTINUE
        // moves on from that state.
        stateMachine.reset(LinkedList(listOf(State.NONE, *path)))
        return flow
    }

    private fun shown(flow: PurchaseFlowActivity): Fragment? =
        flow.supportFragmentManager.findFragmentById(R.id.purchase_flow_content)

    private fun footerButton(flow: PurchaseFlowActivity): View =
        flow.findViewById<View>(R.id.footer_container).findViewById(R.id.wizard_bottom_next_button)

    @Test
    fun tipChosenFromTheCinemasOptionsIsAddedToTheOrderAndTheFlowMovesOn() {
        val flow = flowWithFoodOrder(State.FILM_LIST, State.CONCESSION_GRID)

        stateMachine.next(Action.CONTINUE)
        // The chips are filled asynchronously from the cinema's options, so the test waits until
        // the fourth one reads 20% before reading the others.
        waitFor { (shown(flow) as? AddTipFragment)?.view?.findViewById<Chip>(R.id.tip_option_3_chip)?.text == "20%" }
        val view = shown(flow)!!.requireView()
        val chips = listOf(R.id.tip_option_0_chip, R.id.tip_option_1_chip, R.id.tip_option_2_chip, R.id.tip_option_3_chip)
            .map { view.findViewById<Chip>(it) }
        assertEquals(listOf("No tip", "10%", "15%", "20%"), chips.map { it.text.toString() })
        // 15% is the cinema's default: 3.00 of the 20.00 food
        assertTrue(chips[2].isChecked)
        // 15% of 2000 cents is 300.
        assertEquals(300L, orderState.tipInCents)

        // Choosing 20% re-prices the tip: 20% of 2000 cents is 400, the value checked after the
        // step is left.
        chips[3].performClick()
        waitFor { chips[3].isChecked }
        footerButton(flow).performClick()

        waitFor { shown(flow) is CustomerDetailFragment }
        // The tip chosen on the step is still in OrderState after the flow has moved on to the
        // customer details.
        assertEquals(400L, orderState.tipInCents)
    }

    @Test
    fun customPercentSetsTheTipAndBackReturnsToTheDefault() {
        val flow = flowWithFoodOrder(State.FILM_LIST, State.CONCESSION_GRID)
        stateMachine.next(Action.CONTINUE)
        waitFor { (shown(flow) as? AddTipFragment)?.view?.findViewById<Chip>(R.id.tip_option_2_chip)?.isChecked == true }
        val view = shown(flow)!!.requireView()

        // The custom fields open with the percent prefilled from the checked chip, 15, which is
        // waited for before it is replaced.
        view.findViewById<View>(R.id.customAmountButton).performClick()
        val percent = view.findViewById<EditText>(R.id.tipCustomPercentEditText)
        waitFor { percent.text.toString() == "15" }
        // The field is focused before its text is set, as it would be when a user types into it.
        percent.requestFocus()
        percent.setText("25")

        // a whole percent of the 20.00 food
        waitFor { view.findViewById<EditText>(R.id.tipCustomAmountEditText).text.toString() == "5.00" }
        // 25% of 2000 cents is 500, which the amount field shows as 5.00.
        assertEquals(500L, orderState.tipInCents)

        // back first leaves the custom fields for the cinema's default, on the same step
        flow.onBackPressed()
        waitFor { view.findViewById<Chip>(R.id.tip_option_2_chip).isChecked }
        assertTrue(shown(flow) is AddTipFragment)
    }

    @Test
    fun payWithPointsStepShowsItsFooterAndContinues() {
        // The path ends on PAY_WITH_POINTS, so that state is on the history when the step is shown
        // directly below.
        val flow = flowWithFoodOrder(State.FILM_LIST, State.CONCESSION_GRID, State.PAY_WITH_POINTS)
        // its checkout puts the food on the server's order, which takes only the cinema's items: the stand-in's nachos
        val nachos = Injection.getInjector().getInstance(ConcessionsService::class.java).getConcessionItemById("0001", "C02")
            .test().also { waitFor { it.valueCount() == 1 } }.values()[0]
        // The local food is swapped for an item the server itself offers, so the checkout's order
        // is accepted.
        orderState.selectedConcessions.clear()
        orderState.selectedConcessions.addSelection(NormalSelection(nachos, 1))

        // The step is shown straight from its state rather than reached through CONTINUE from the
        // food grid.
        flow.showFragmentForState(State.PAY_WITH_POINTS)
        waitFor { shown(flow) is PayWithPointsFragment }
        footerButton(flow).performClick()

        // the cinema offers tips, so the tip step follows
        waitFor { shown(flow) is AddTipFragment }
    }
}
