/*
 * Contract for a booking's cinema panel: setup fills the names, seat row specs and swap-seat
 * state, expand marks one row spec, and swapSeatsClicked starts the seat swap.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.ui.views.BookingRowSpec

interface CinemaInformationViewModel {
    val analyticsService: IAnalyticsService
    var seats: List<BookingRowSpec>
    val cinemaName: String
    val screenName: String
    val canSwapSeats: Boolean
    val swapSeatsButtonText: String
    fun expand(rowSpec: BookingRowSpec)
    fun setup(booking: Booking)
    fun swapSeatsClicked()
}
