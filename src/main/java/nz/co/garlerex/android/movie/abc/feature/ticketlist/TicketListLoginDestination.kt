/*
 * A single TicketListDestination instance that carries no data, so every use compares equal.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

object TicketListLoginDestination : TicketListDestination()
