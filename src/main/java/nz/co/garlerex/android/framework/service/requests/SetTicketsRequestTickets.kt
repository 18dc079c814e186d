/*
 * Ticket entry whose details and seat list are both optional and default to null.
 */
package nz.co.garlerex.android.framework.service.requests

data class SetTicketsRequestTickets(
	val ticketDetails: SetTicketsTicketDetail? = null,
	val seats: List<SetTicketsSeat>? = null
)
