/*
 * Represents a ticket booking as a booking list row, built around the booking's first session.
 * That session's showtime dates the row, and its film supplies the title. Past or upcoming status
 * comes from BookingUtilsKt.isPast on the booking. Concession items linked to the booking are
 * attached afterwards through setLinkedConcessionsItemList, which sorts them and records their
 * booking ids.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.comparators.BookingListItemSimpleDateComparator;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;
import nz.co.garlerex.android.movie.abc.utils.BookingUtilsKt;

import org.joda.time.DateTime;

public class BookingListTicketsItem extends  BookingListPurchaseItem {
    private final Session session;
    private final Booking booking;
    /**
     * Filled only by setLinkedConcessionsItemList, in the same order as the sorted item list.
     */
    private final List<String> linkedConcessionsBookingIds = new ArrayList<>();
    private  List<BookingListLinkedConcessionsItem> linkedConcessionsItemList = new ArrayList<>();

    private IBookingCollectionService bookingCollectionService;

    public BookingListTicketsItem(Booking booking, IBookingCollectionService bookingCollectionService) {
        if (booking == null) {
            throw new IllegalArgumentException("Booking is required");
        }

        // Expects booking.sessions to hold at least one session; only the first is used.
        this.session = booking.sessions.get(0);
        this.booking = booking;
        this.bookingCollectionService = bookingCollectionService;
    }

    @Override
    public int getAmountCents() {
        return booking.totalPurchaseValueCents;
    }

    @Override
    public BookingListAdapter.ItemType getItemType() {
        return BookingListAdapter.ItemType.Tickets;
    }

    @Override
    public Booking getBooking() {
        return booking;
    }

    @Override
    public DateTime getDate() {
        return session.getShowtime();
    }

    @Override
    public String getTitle() {
        Film film = session.getFilm();
        // A session without a film yields an empty title rather than null.
        if (film != null) {
            return film.getTitle();
        }
        return "";
    }

    @Override
    public boolean showInSection(BookingListComponent.Section section) {
        // Uses the same split as concession rows: each booking falls in exactly one of BOOKINGS or
        // PAST_PURCHASES, and BOTH shows it unconditionally.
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

    public Session getSession() {
        return session;
    }

    public List<String> getLinkedConcessionBookingIds() {
        return this.linkedConcessionsBookingIds;
    }


    public List<BookingListLinkedConcessionsItem> getLinkedConcessionsItemList() {
        return linkedConcessionsItemList;
    }

    public void setLinkedConcessionsItemList(@NonNull List<BookingListLinkedConcessionsItem> linkedConcessionsItemList) {
        // The given list is sorted in place and then kept as the field, so the caller's list is
        // reordered and shared with this item.
        Collections.sort(linkedConcessionsItemList, new BookingListItemSimpleDateComparator());
        this.linkedConcessionsItemList = linkedConcessionsItemList;

        // Ids are appended to the existing list without clearing it, so ids from an earlier call
        // remain.
        for (BookingListLinkedConcessionsItem item : this.linkedConcessionsItemList) {
            linkedConcessionsBookingIds.add(item.getBooking().vistaBookingId);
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
