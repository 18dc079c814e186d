package nz.co.garlerex.android.movie.abc.feature.order

import nz.co.garlerex.android.framework.service.responses.SetSelectedSeatsResponse
import nz.co.garlerex.android.movie.mobileApi.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A v1 order from the seat selection reply, read by the app's Gson and mapped to the domain order. */
class OrderV1MapperTest {

    /**
     * Seat fields spliced into the first ticket; each one fills a field of OrderSeatDetail.
     */
    private val seat = "\"SeatRowIndex\":0,\"SeatColumnIndex\":3,\"SeatNumber\":\"4\",\"SeatRowId\":\"A\"," +
        "\"SeatAreaNumber\":1,\"SeatAreaCatCode\":\"0000000001\""

    @Test
    fun firstSessionTicketsOfAllSessionsAndDealsWithId() {
        val json = "{\"Order\":{\"UserSessionId\":\"u1\",\"CinemaId\":\"c1\",\"BookingFeeValueCents\":150," +
            "\"Sessions\":[{\"Id\":\"s1\",\"InSeatDeliveryFee\":{\"priceType\":1,\"fixedPriceInCents\":0," +
            "\"priceInCents\":200,\"FinalPriceInCents\":0},\"Tickets\":[{\"Id\":\"t1\",\"TicketTypeCode\":\"0001\"," +
            "\"PriceCents\":1250,\"SeatData\":\"\",$seat,\"BookingFee\":{\"finalPriceInCents\":75}}]}," +
            "{\"Id\":\"s2\",\"Tickets\":[{\"Id\":\"t2\",\"TicketTypeCode\":\"0002\",\"SeatData\":\"\",\"SeatNumber\":\"5\"}]}]," +
            "\"SuggestedDeals\":[{\"id\":\"d1\",\"hopk\":\"H1\"},{\"description\":\"no id\"}]}}"

        val order = Json.parse(json, SetSelectedSeatsResponse::class.java).Order.toDomain()

        // Only the first session becomes the order's session, while the tickets of both sessions
        // are joined in order.
        assertEquals("s1", order.session?.id)
        // priceInCents of 200 comes through as the non-zero price, even though the fixed and final
        // prices are 0.
        assertEquals(200L, order.session?.inSeatDeliveryFee?.nonZeroPrice)
        // The order's fee comes from BookingFeeValueCents (150), and the ticket's own fee of 75
        // comes from its BookingFee's finalPriceInCents.
        assertEquals(150, order.bookingFeeInCents)
        assertEquals(listOf("t1", "t2"), order.tickets.map { it.ticket?.id })
        val first = order.tickets[0]
        assertEquals(75, first.ticket?.bookingFeeInCents)
        // Row index 0, column 3, row id A, number 4, area 1 and the area category code, in the
        // constructor's order.
        assertEquals(listOf(OrderSeatDetail(0, 3, "A", "4", 1, "0000000001")), first.seats)
        // An incomplete seat gives no seat list at all.
        assertNull(order.tickets[1].seats)
        // The deal without an id is dropped, and the kept deal's hopk becomes its image id.
        assertEquals(listOf("H1"), order.suggestedDeals?.map { it.dealImageId })
    }

    @Test
    fun orderWithoutSessionsHasNoSessionOrTickets() {
        val order = Json.parse("{\"Order\":{\"UserSessionId\":\"u1\",\"CinemaId\":\"c1\"}}",
            SetSelectedSeatsResponse::class.java).Order.toDomain()

        // With no Sessions key, the order has no session, and its tickets and deals are empty
        // lists, not null.
        assertNull(order.session)
        assertEquals(emptyList<OrderTicket>(), order.tickets)
        assertEquals(emptyList<OrderSuggestedDeal>(), order.suggestedDeals)
    }
}
