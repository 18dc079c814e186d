package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * The order took the chosen tickets: the flow moves on to its next step.
 */
object TicketListNextDestination : TicketListDestination()
