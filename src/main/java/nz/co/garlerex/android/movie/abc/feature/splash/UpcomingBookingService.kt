/*
 * shownUpcomingBookingDialog marks an id handled for this run, which drops it from later results
 * of getUpcomingBookings.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Single

interface UpcomingBookingService {
    /**
     * Ids of the member's bookings that start soon and were not handled in this run yet.
     */
    fun getUpcomingBookings(refresh: Boolean): Single<List<String>>
    fun shownUpcomingBookingDialog(bookingId: String)
}
