/*
 * Stateless comparator shared through INSTANCE. Each compare scans both bookings' sessions for
 * their earliest showtime and orders the bookings by those times.
 */
package unnamed;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;

/**
 * Orders bookings by their earliest session, the soonest first; a booking with no session time
 * goes last.
 */
public final class NextBookingComparator implements Comparator<Booking> {
    public static final NextBookingComparator INSTANCE = new NextBookingComparator();

    private NextBookingComparator() {
    }

    /**
     * Returns null when sessions is null or empty, or when every showtime in it is null.
     */
    private static DateTime firstShowtime(Booking booking) {
        DateTime first = null;
        if (booking.sessions != null) {
            for (Session session : booking.sessions) {
                DateTime showtime = session.getShowtime();
                if (showtime != null && (first == null || showtime.isBefore(first))) {
                    first = showtime;
                }
            }
        }
        return first;
    }

    @Override
    public int compare(Booking a, Booking b) {
        DateTime first = firstShowtime(a);
        DateTime second = firstShowtime(b);
        // Two missing times compare equal, and a missing first time returns 1, so (none, 7pm)
        // gives 1 and the booking without a time goes after.
        if (first == null || second == null) {
            return first == second ? 0 : (first == null ? 1 : -1);
        }
        return first.compareTo(second);
    }
}
