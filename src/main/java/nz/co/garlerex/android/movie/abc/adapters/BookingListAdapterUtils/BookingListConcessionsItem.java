/*
 * Represents a concessions-only purchase as a row in the booking list. The constructor rejects a
 * missing booking or one without concessions, so every item starts with at least one concession.
 * The row is dated by the delivery showtime when there is one, and by the booking's creation time
 * otherwise. BookingUtilsKt.isPast, applied to the same booking, decides whether the row appears
 * under upcoming bookings or past purchases.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;
import nz.co.garlerex.android.movie.abc.utils.BookingUtilsKt;

import org.joda.time.DateTime;

public class BookingListConcessionsItem extends BookingListPurchaseItem {
    private final Booking booking;
    private Session session;
    private IBookingCollectionService bookingCollectionService;

    public BookingListConcessionsItem(final Booking booking, IBookingCollectionService bookingCollectionService) {
        if (booking == null) {
            throw new IllegalArgumentException("Booking is required");
        }

        if (booking.concessions == null || booking.concessions.isEmpty()) {
            throw new IllegalArgumentException("Booking must have concessions");
        }

        this.booking = booking;

        // Sessions are optional for concessions; when present, only the first is kept.
        if (booking.sessions != null && !booking.sessions.isEmpty()) {
            this.session = booking.sessions.get(0);
        }

        this.bookingCollectionService = bookingCollectionService;
    }

    @Override
    public int getAmountCents() {
        return booking.totalPurchaseValueCents;
    }

    @Override
    public BookingListAdapter.ItemType getItemType() {
        return BookingListAdapter.ItemType.Concessions;
    }

    @Override
    public Booking getBooking() {
        return booking;
    }

    @Override
    public DateTime getDate() {
        // Both the delivery info and its showtime may be absent, and either one missing falls back
        // to creationTime. A booking with delivery info but no showtime is therefore dated by when
        // it was created.
        if (booking.deliveryInfo != null && booking.deliveryInfo.getShowtime() != null) {
            return booking.deliveryInfo.getShowtime();
        } else {
            return booking.creationTime;
        }
    }

    @Override
    public String getTitle() {
        // Concession rows supply no title, so callers get null.
        return null;
    }

    @Override
    public boolean showInSection(BookingListComponent.Section section) {
        if (booking.concessions.isEmpty()) {
            return false;
        }

        // BOOKINGS and PAST_PURCHASES are opposite outcomes of isPast, so each booking lands in
        // exactly one of them, while BOTH always includes it.
        switch (section) {
            case BOOKINGS:
                return !BookingUtilsKt.isPast(booking);
            case PAST_PURCHASES:
                return BookingUtilsKt.isPast(booking);
            case BOTH:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getTransactionId() {
        return booking.vistaTransNumber;
    }

    public Cinema getCinema() {
        return booking.cinema;
    }
}
