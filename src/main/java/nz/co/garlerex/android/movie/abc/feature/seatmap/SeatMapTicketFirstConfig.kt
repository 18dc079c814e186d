/*
 * Declares one shared SeatMapTicketingConfig instance, built with null.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

object SeatMapTicketFirstConfig : SeatMapTicketingConfig(null)
