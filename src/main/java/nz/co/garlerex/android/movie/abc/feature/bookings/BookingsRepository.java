package nz.co.garlerex.android.movie.abc.feature.bookings;

/**
 * The member's bookings, as stored on the device.
 */
public interface BookingsRepository
{
    void deleteAllBookings();
}
