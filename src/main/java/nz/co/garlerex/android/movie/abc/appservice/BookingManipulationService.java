package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Session;

import unnamed.StringUtils2;

/**
 * Merges details from a freshly fetched booking into a stored one with the same vistaBookingId.
 */
public class BookingManipulationService implements IBookingManipulationService {

    /**
     * Copy missing info (which is not previously retrieved from Mobile API)
     * @param fromBooking newly retrieved booking which may contain missing info
     * @param toBooking locally stored booking to be updated
     * @return true 	1. if seats were copied for update
     * 					2. if comment was copied for update
     */
    @Override
    public boolean tryCopyMissingInfo(@NonNull Booking fromBooking, @NonNull Booking toBooking) {
        if (!fromBooking.vistaBookingId.equals(toBooking.vistaBookingId))
            return false;

        // Seats are copied only where the stored session has none.
        boolean updated = tryCopySeats(fromBooking, toBooking, false);

        // Only fill in the comment when the local booking has none
        if (StringUtils2.isNullOrEmpty(toBooking.orderComment) && (!StringUtils2.isNullOrEmpty(fromBooking.orderComment)) ) {
            toBooking.orderComment = fromBooking.orderComment;
            updated = true;
        }

        return updated;
    }

    @Override
    public boolean tryCopySeats(@NonNull Booking fromBooking, @NonNull Booking toBooking, boolean updateIfAlreadyExist) {
        if (!fromBooking.vistaBookingId.equals(toBooking.vistaBookingId))
            return false;

        if (fromBooking.sessions == null || fromBooking.sessions.isEmpty())
            return false;

        Session fromSession = fromBooking.getSession(null);
        if (fromSession.getSeats() == null || fromSession.getSeats().isEmpty())
            return false;

        Session toSession = toBooking.getSession(null);
        if (toSession == null)
            return false;

        if (updateIfAlreadyExist || toSession.getSeats() == null || toSession.getSeats().isEmpty()) {
            // Copies the list so the two bookings don't share one seat list object.
            toSession.setSeats(new ArrayList<>(fromSession.getSeats()));
            return true;
        }

        return false;
    }

}
