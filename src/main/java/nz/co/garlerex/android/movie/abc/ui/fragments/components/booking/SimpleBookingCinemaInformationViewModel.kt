/*
 * Declares the state a simple booking cinema panel reads, such as names, seat text and refund and
 * seat-swap flags, filled by setup from a Booking, plus a swap-seats click handler.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.models.Booking

interface SimpleBookingCinemaInformationViewModel {
    val cinemaName: String
    val screenName: String
    val seatText: String
    val analyticsService: IAnalyticsService
    val canSwapSeats: Boolean
    val hasBeenRefunded: Boolean
    val swapSeatsButtonText: String

    fun setup(booking: Booking)

    fun swapSeatsClicked()
}
