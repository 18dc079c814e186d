/*
 * Tests the order summary view model against an order held in a plain map. A JDK proxy stands in
 * for the order state: each getter answers from the map entry named after it, and each setter
 * writes the matching getter's entry. Analytics and string lookups are proxies too, and the view
 * model is built from them and a currency formatter. The test subscribes to the model's states
 * first, then initializes, reads the grouped ticket lines and checks out, so every state from
 * initialization on is recorded.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.SelectedSeats
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order summary of a ticket order: its lines, and checkout storing the comment. */
class OrderSummaryViewModelImplTest {

    /**
     * Keys are method names of the order state and values are what those calls return. Two tickets
     * of 1250 cents each, with a zero booking fee, give the 2500-cent total. Methods with no entry
     * answer null.
     */
    private val order = mutableMapOf<String, Any?>(
        "getSelectedConcessions" to SelectedConcessions(),
        "getSelectedTickets" to listOf(ticket("t1", 1250), ticket("t2", 1250)),
        "getSelectedSeats" to SelectedSeats(),
        "getBookingFeeOrOverrideInCents" to 0L,
        "getOrderTotalInCentsIncludingAllFees" to 2500L,
        "getConcessionDeliveryMode" to 0,
        "isFoodAndDrinkFlow" to false
    )

    /**
     * Every call on the proxy goes to answer with the method's name and its arguments, which are
     * null when the method takes none. T must be an interface for Proxy to accept it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * A setter such as setOrderComment stores its first argument under getOrderComment, so a later
     * getter or a direct map read sees it. The setter itself then returns the map's entry for its
     * own name.
     */
    private val orderState = fake<OrderState> { name, args ->
        if (name.startsWith("set")) order["get" + name.removePrefix("set")] = args!![0]
        order[name]
    }
    /**
     * Only getFlow has an answer; every other analytics call returns null.
     */
    private val analytics = fake<IAnalyticsService> { name, _ -> if (name == "getFlow") "Purchases" else null }
    /**
     * Every lookup returns "text " followed by its first argument, so no Android resources are
     * needed.
     */
    private val strings = fake<StringResources> { _, args -> "text ${args!![0]}" }
    /**
     * The formatter gets "$" and a cinema service whose every call returns null.
     */
    private val model = OrderSummaryViewModelImpl(analytics, orderState, strings,
        CurrencyDisplayFormatter("$", fake<CinemaService> { _, _ -> null }))

    /**
     * The tickets differ only in id and price. Both share one type whose description is "Adult",
     * which is what groups them.
     */
    private fun ticket(id: String, cents: Int) =
        Ticket(id, "o1", cents, null, null, TicketType(ticketTypeCode = "A", description = "Adult"), bookingFeeInCents = null, savedInCents = null)

    @Test
    fun ticketsOfOneTypeShowAsOneLineAndCheckoutKeepsTheComment() {
        // Subscribing before initialize records every state emitted during initialization and
        // checkout.
        val states = model.state.test()
        // The failure callback throws, so any failure reported by initialize fails the test.
        model.initialize { throw AssertionError("no failure expected: $it") }

        // Two tickets of the same type collapse into one line with quantity 2.
        assertEquals(1, model.tickets.size)
        assertEquals(2, model.tickets[0].quantity)
        assertEquals("Adult", model.tickets[0].ticketTitle)
        // The line's price equals the whole total: 2 × 1250 = 2500 cents, with no booking fee in
        // the map.
        assertEquals(model.total, model.tickets[0].ticketPrice)
        // With delivery mode 0 and isFoodAndDrinkFlow false in the map, the model settles on
        // FORCED.
        assertEquals(DeliveryOption.FORCED, model.selectedState)

        model.checkOut("No ice") { throw AssertionError("no failure expected: $it") }
        // The comment reaches the map through the proxy's setter rule, under the getter's key.
        assertEquals("No ice", order["getOrderComment"])
        // Only the last recorded state is checked.
        assertEquals(OrderSummaryState.COMPLETED, states.values().last())
    }
}
