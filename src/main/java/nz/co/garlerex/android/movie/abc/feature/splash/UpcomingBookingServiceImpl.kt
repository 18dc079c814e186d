/*
 * Filters the stored bookings by a time window and by the ids handled this run, which
 * shownUpcomingBookingDialog adds to through AppSessionDataRepository.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.db.BookingStorage
import nz.co.garlerex.android.movie.abc.utils.shared.AppConstants
import org.joda.time.DateTime

class UpcomingBookingServiceImpl @Inject constructor(private val bookingStorage: BookingStorage,
                                                     private val appSessionDataRepository: AppSessionDataRepository) : UpcomingBookingService {

    /**
     * The stored bookings with a session that starts within the next hour, less those handled in
     * this run; the stored bookings are read either way.
     */
    override fun getUpcomingBookings(refresh: Boolean): Single<List<String>> =
        appSessionDataRepository.getHandledUpcomingBooking().firstOrError().map { handled ->
            val now = DateTime.now()
            // now is taken once, so every booking meets the same window; the handled ids are one
            // snapshot, and if that stream completes empty, firstOrError fails the Single.
            val soon = now.plusSeconds(AppConstants.JUMP_TO_BOOKING_THRESHOLD_SECONDS)
            bookingStorage.loadBookings()
                .filter { booking ->
                    booking.vistaBookingId !in handled && booking.sessions.orEmpty().any { session ->
                        val showtime = session.showtime
                        // Both bounds are exclusive and a session without a showtime never counts;
                        // a null session list counts as no sessions.
                        showtime != null && showtime.isAfter(now) && showtime.isBefore(soon)
                    }
                }
                .map { it.vistaBookingId }
        }

    override fun shownUpcomingBookingDialog(bookingId: String) {
        appSessionDataRepository.handledUpcomingBooking(bookingId)
    }
}
