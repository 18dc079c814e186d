/*
 * A flatMap step that gathers the bookings whose LinkedBookingId names the given parent, keeping
 * the order of the input list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * The bookings linked to the given parent booking (for example food ordered for a ticket booking).
 */
public final class ChildBookingsFunction implements Function<List<Booking>, SingleSource<List<Booking>>> {
    private final String parentBookingId;

    public ChildBookingsFunction(String parentBookingId) {
        this.parentBookingId = parentBookingId;
    }

    @Override
    public SingleSource<List<Booking>> apply(List<Booking> bookings) {
        List<Booking> children = new ArrayList<>();
        for (Booking booking : bookings) {
            // The parent id must not be null, as equals is called on it; bookings with no
            // LinkedBookingId never match.
            if (parentBookingId.equals(booking.LinkedBookingId)) {
                children.add(booking);
            }
        }
        // No match gives an empty list, never an error, unlike BookingIdFunction.
        return Single.just(children);
    }
}
