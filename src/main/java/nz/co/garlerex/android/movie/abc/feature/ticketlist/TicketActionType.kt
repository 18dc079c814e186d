package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * What a ticket row offers: a stepper, a teaser (sign in first) or third-party cards.
 */
sealed class TicketActionType
