/*
 * A map step over a stream of stored booking lists, giving the same booking's latest state from
 * each list.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.Function;
import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * Out of each list of stored bookings, the booking with the given id.
 */
public final class BookingUpdatesFunction implements Function<List<Booking>, Booking> {
    private final String bookingId;

    public BookingUpdatesFunction(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public Booking apply(List<Booking> bookings) {
        for (Booking booking : bookings) {
            // Bookings without an id are skipped; a null bookingId matches nothing.
            if (booking.vistaBookingId != null && booking.vistaBookingId.equals(bookingId)) {
                return booking;
            }
        }
        // Thrown from apply, so Rx ends the stream with this error as soon as a list lacks the
        // booking.
        throw new NoSuchElementException("No booking " + bookingId);
    }
}
