/*
 * Builds seat and screen labels for bookings. Seat lists are grouped by Seat.groupSeats and sorted
 * with SeatGroupComparator. Each group becomes a row label plus one seat number or a from-to
 * range, joined by a separator. The screen-and-seat methods put the screen name first and add the
 * seat part after the booking seat separator resource, leaving out whichever part is empty.
 * Overloads that take no separator use that same resource between seat groups.
 */
package nz.co.garlerex.android.movie.abc.formatting;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.comparators.IComparatorFactory;
import nz.co.garlerex.android.movie.abc.comparators.SeatGroupComparator;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.models.BookingDeliveryInfo;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.Session;

import unnamed.SelectedSeat;
import unnamed.StringUtils2;

/**
 * Seat display formatting
 */
public class SeatDisplayFormatting {

    public static String getScreenAndSeatListForDisplay(StringResources iStringResources, Session session, IComparatorFactory comparatorFactory) {
        return getScreenAndSeatListForDisplay(iStringResources, session, iStringResources.getString(R.string.booking_seat_separator));
    }


    /**
     * Fills the row-and-seat resource with the seat's row label and its label without the row.
     */
    public static String getSeatForDisplay(StringResources iStringResources, SelectedSeat seat) {
        Objects.requireNonNull(iStringResources);
        return iStringResources.getString(R.string.seat_format_row_seat, seat.RowLabel, seat.SeatLabelExcludingRow);
    }


    public static String getSeatListForDisplay(StringResources iStringResources, List<Seat> seats) {
        return getSeatListForDisplay(iStringResources, seats, iStringResources.getString(R.string.booking_seat_separator));
    }
    
    /**
     * Uses the same grouping and range logic as the resource-based getSeatListForDisplay, but
     * writes the raw row label, a space and the number or range. For example, a row C group from 5
     * to 7 gives "C 5-7" and a single seat gives "C 5".
     */
    public static String getSeatListForDisplayWithoutTheWordsRowAndSeat(List<Seat> seats, String separator) {
        StringBuilder seatDisplayList = new StringBuilder();
        List<Seat.Group> groupedSeats = Seat.groupSeats(seats);
        // Sorting reorders the list returned by groupSeats in place, so the output order comes
        // from SeatGroupComparator rather than from the input order.
        Collections.sort(groupedSeats, new SeatGroupComparator());
        
        for (Seat.Group group : groupedSeats) {
            // The separator is added only between groups, so there is never a leading or trailing
            // separator.
            if (seatDisplayList.length() > 0) {
                seatDisplayList.append(separator);
            }

            String rowLabel = group.rowLabel;

            StringBuilder seatLabel = new StringBuilder();
            seatLabel.append(group.fromNumber);
            if (group.size() > 1) {
                seatLabel.append("-").append(group.toNumber);
            }
            seatDisplayList.append(rowLabel).append(" ").append(seatLabel);
        }

        return seatDisplayList.toString();
    }

    /**
     * The seat part is added only when both row and seat number are non-empty, so a record with a
     * screen and a row but no seat number shows the screen alone.
     */
    public static String getScreenAndSeatListForDisplay(StringResources iStringResources, BookingDeliveryInfo info) {
        Objects.requireNonNull(iStringResources);
        Objects.requireNonNull(info);

        StringBuilder auditoriumAndSeatDisplay = new StringBuilder();
        if (!StringUtils2.isNullOrEmpty(info.getScreen())) {
            auditoriumAndSeatDisplay.append(info.getScreen());
        }

        if (!StringUtils2.isNullOrEmpty(info.getRow()) && !StringUtils2.isNullOrEmpty(info.getSeatNumber())) {
            if (auditoriumAndSeatDisplay.length() > 0) {
                auditoriumAndSeatDisplay.append(iStringResources.getString(R.string.booking_seat_separator));
            }

            auditoriumAndSeatDisplay.append(iStringResources.getString(R.string.seat_format_row_seat, info.getRow(), info.getSeatNumber()));
        }

        return auditoriumAndSeatDisplay.toString();
    }

    public static String getSeatListForDisplay(StringResources iStringResources, List<Seat> seats, String separator) {
        Objects.requireNonNull(iStringResources);
        
        StringBuilder seatDisplayList = new StringBuilder();
        List<Seat.Group> groupedSeats = Seat.groupSeats(seats);
        Collections.sort(groupedSeats, new SeatGroupComparator());
        
        for (Seat.Group group : groupedSeats) {
            if (seatDisplayList.length() > 0) {
                seatDisplayList.append(separator);
            }

            String rowLabel = group.rowLabel;

            StringBuilder seatLabel = new StringBuilder();
            seatLabel.append(group.fromNumber);
            if (group.size() > 1) {
                seatLabel.append("-").append(group.toNumber);
            }
            // A multi-seat group fills the plural row-seats resource with its range, e.g. "5-7". A
            // single seat fills the row-seat resource with its one number.
            seatDisplayList.append(iStringResources.getString(group.size() > 1 ? R.string.seat_format_row_seats : R.string.seat_format_row_seat, rowLabel, seatLabel));
        }

        return seatDisplayList.toString();
    }

    public static String getScreenAndSeatListForDisplay(StringResources iStringResources, Session session, String separator) {
        Objects.requireNonNull(iStringResources);
        Objects.requireNonNull(session);

        StringBuilder auditoriumAndSeatDisplay = new StringBuilder();
        if (!StringUtils2.isNullOrEmpty(session.getScreenName())) {
            auditoriumAndSeatDisplay.append(session.getScreenName());
        }

        List<Seat> seats = session.getSeats();
        // A null or empty seat list leaves only the screen name, or an empty string if the screen
        // name is empty too.
        if (seats != null && !seats.isEmpty()) {
            if (auditoriumAndSeatDisplay.length() > 0) {
                // The gap between the screen and the seats always uses the booking seat separator
                // resource; the separator argument is used only between seat groups.
                auditoriumAndSeatDisplay.append(iStringResources.getString(R.string.booking_seat_separator));
            }
            auditoriumAndSeatDisplay.append(getSeatListForDisplay(iStringResources, seats, separator));
        }

        return auditoriumAndSeatDisplay.toString();
    }
}
