package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * A screen the ticket list navigates to.
 */
sealed class TicketListDestination
