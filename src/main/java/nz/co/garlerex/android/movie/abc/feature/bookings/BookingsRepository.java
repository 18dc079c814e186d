package nz.co.garlerex.android.movie.abc.feature.bookings;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * The member's bookings, as stored on the device.
 */
public interface BookingsRepository
{
    void deleteAllBookings();

    /** The stored booking with this id, or null. */
    Booking getLocalBooking(String bookingId);

    /** Stores the booking; null when it was not stored. */
    Booking storeBooking(Booking booking);

    /** Fetches one booking from the server. */
    @NonNull
    Single<Booking> getSingleBooking(String bookingId, String lastName, boolean allowCache, String loyaltyNumber);
}
