/*
 * Links a nullable ticket detail to its nullable list of seats.
 */
package nz.co.garlerex.android.movie.abc.feature.order

data class OrderTicket(
    val ticket: OrderTicketDetail?,
    val seats: List<OrderSeatDetail>?
)
