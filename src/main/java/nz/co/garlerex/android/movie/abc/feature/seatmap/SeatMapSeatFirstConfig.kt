/*
 * Ticketing config carrying a ticket cap; only this subtype makes the adapter set TicketingConfig
 * to true.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

data class SeatMapSeatFirstConfig(val maxTicketsAllowed: Int) : SeatMapTicketingConfig()
