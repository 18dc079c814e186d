/*
 * Represents concessions bought alongside a ticket booking, tied to it through the booking's
 * LinkedBookingId. It adds mutable state for pairing: the tickets item it belongs to, and an
 * inserted flag that starts false and can only be switched on. Its title is built once from the
 * concession descriptions and then cached.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

public class BookingListLinkedConcessionsItem extends BookingListConcessionsItem {
    /**
     * Holds the same booking that was passed to the parent constructor.
     */
    public final Booking booking;
    public BookingListTicketsItem ticketsItem;
    public String title;
    public Boolean inserted;

    public BookingListLinkedConcessionsItem(Booking booking, IBookingCollectionService bookingCollectionService) {
        super(booking, bookingCollectionService);
        this.booking = booking;
        inserted = false;
        title = "";
    }

    @Override
    public BookingListAdapter.ItemType getItemType() {
        return BookingListAdapter.ItemType.LinkedConcessions;
    }

    @Override
    public String getTitle() {
        // A non-empty title, whether built earlier or set through setTitle, is returned as is.
        if (!title.isEmpty()) {
            return this.title;
        }

        for (BookingConcession bookingConcession : booking.concessions) {
            title += (", " + bookingConcession.description);
        }
        // Each description was prefixed with ", ", so removing the first one leaves a plain list.
        // For example, descriptions Popcorn and Coke build ", Popcorn, Coke", and the method
        // returns "Popcorn, Coke".
        title = title.replaceFirst(", ", "");
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean showInSection(BookingListComponent.Section section) {
        if (booking.concessions.isEmpty()) {
            return false;
        }

        // Unlike the parent, no isPast check is made, so linked concessions are shown in every
        // named section.
        switch (section) {
            case BOOKINGS:
                return true;
            case PAST_PURCHASES:
                return true;
            case BOTH:
                return true;
            default:
                return false;
        }
    }


    public String getLinkedBookingId() {
        return booking.LinkedBookingId;
    }

    public void setTicketsItem(BookingListTicketsItem ticketsItem) {
        this.ticketsItem = ticketsItem;
    }

    public BookingListTicketsItem getTicketsItem() {
        return this.ticketsItem;
    }

    public boolean getInserted() {
        return this.inserted;
    }

    public void setInsertedTrue() {
        this.inserted = true;
    }
}
