/*
 * Stateless singleton subtype of SeatMapTicketingConfig; the adapter's seat-first check treats it
 * as not seat-first.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

object SeatMapFoodAndDrinkConfig : SeatMapTicketingConfig()
