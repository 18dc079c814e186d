/*
 * A flatMap step that picks one booking by its vistaBookingId from a list and fails the Single
 * when none matches.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * The booking with the given id out of a list of bookings; an error when the list has none.
 */
public final class BookingIdFunction implements Function<List<Booking>, SingleSource<Booking>> {
    private final String bookingId;

    public BookingIdFunction(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public SingleSource<Booking> apply(List<Booking> bookings) {
        for (Booking booking : bookings) {
            // bookingId must not be null, as equals is called on it; bookings with a null
            // vistaBookingId never match, and the first match wins.
            if (bookingId.equals(booking.vistaBookingId)) {
                return Single.just(booking);
            }
        }
        // Returned as an error Single, so the chain fails downstream instead of apply throwing.
        return Single.error(new NoSuchElementException("No booking " + bookingId));
    }
}
