/*
 * A network task notification that also carries a list of bookings; the list is stored as passed,
 * so it may be null and is the same list the sender holds.
 */
package nz.co.garlerex.android.movie.abc.service.tasks.notifications;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskState;

/**
 * Carries the bookings loaded, or null while loading or after a failure.
 */
public class GetBookingsNotification extends NetworkTaskNotification {

    private final List<Booking> bookings;

    public GetBookingsNotification(TaskState state, List<Booking> bookings) {
        super(state);
        this.bookings = bookings;
    }

    public List<Booking> getBookings() {
        return bookings;
    }
}
