package nz.co.garlerex.android.movie.abc.feature.seatmap

/**
 * The flow the seat map is shown in: tickets first, seats first or food and drink to the seat.
 * ticketLimit is the most seats that may be picked where the flow sets one.
 */
sealed class SeatMapTicketingConfig(val ticketLimit: Int? = null)
