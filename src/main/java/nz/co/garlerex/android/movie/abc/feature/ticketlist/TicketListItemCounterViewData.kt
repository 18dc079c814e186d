package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Seat-first counter: tickets chosen against seats chosen.
 */
data class TicketListItemCounterViewData(
    val numSelectedTickets: Int,
    val numSelectedSeats: Int
)
