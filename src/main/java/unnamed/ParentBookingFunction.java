/*
 * Works as an Rx flatMap step. Each booking is swapped for the booking its LinkedBookingId points
 * to, fetched with the loyalty number given at construction. An unlinked booking starts no lookup;
 * the stream fails instead.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;

/**
 * The booking that a linked booking belongs to, looked up among the member's bookings; an error
 * when the booking is not linked.
 */
public final class ParentBookingFunction implements Function<Booking, SingleSource<Booking>> {
    private final BookingsRepository repository;
    private final String loyaltyNumber;

    public ParentBookingFunction(BookingsRepository repository, String loyaltyNumber) {
        this.repository = repository;
        this.loyaltyNumber = loyaltyNumber;
    }

    @Override
    public SingleSource<Booking> apply(Booking booking) {
        // Null and empty ids both count as unlinked, and the error message names the booking's
        // vistaBookingId.
        if (StringUtils2.isNullOrEmpty(booking.LinkedBookingId)) {
            return Single.error(new IllegalStateException("Booking " + booking.vistaBookingId + " is not linked"));
        }
        return repository.getBooking(booking.LinkedBookingId, loyaltyNumber);
    }
}
