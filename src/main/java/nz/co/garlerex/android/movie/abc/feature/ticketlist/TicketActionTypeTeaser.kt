/*
 * Ticket action variant with no data, shared as one instance.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

object TicketActionTypeTeaser : TicketActionType()
