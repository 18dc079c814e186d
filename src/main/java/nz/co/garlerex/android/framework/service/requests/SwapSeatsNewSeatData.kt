/*
 * Pairs a ticket's sequence number with the seat it moves to.
 */
package nz.co.garlerex.android.framework.service.requests

data class SwapSeatsNewSeatData(
    val ticketSequenceNumber: Int,
    val newSeat: SwapSeatsNewSeatPositionData
)
