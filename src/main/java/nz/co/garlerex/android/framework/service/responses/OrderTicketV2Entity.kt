/*
 * Pairs ticket details with a seat list; either may be null.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderTicketV2Entity(
    val ticketDetails: OrderTicketDetailV2Entity?,
    val seats: List<OrderSeatV2Entity>?
)
