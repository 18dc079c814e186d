/*
 * Request body for setting tickets, where every option besides the ticket list defaults to null.
 */
package nz.co.garlerex.android.framework.service.requests

data class SetTicketsRequest(
	val tickets: List<SetTicketsRequestTickets>,
	val bookingFeeOverrideInCents: Int? = null,
	val bookingMode: Int? = null,
	val useSeatAutoAllocation: Boolean?= null
)
