/*
 * Defines the contract shared by every row in the booking list: its item type, title, underlying
 * booking, the date used to place it, and whether it belongs in a given list section.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

import org.joda.time.DateTime;

public abstract class BookingListItem {
    public abstract BookingListAdapter.ItemType getItemType();

    public abstract String getTitle();

    public abstract Booking getBooking();

    public abstract DateTime getDate();

    public abstract boolean showInSection(BookingListComponent.Section section);
}
