/*
 * Acts as a month divider row in the booking list; it carries no booking and is shown in every
 * section.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

import org.joda.time.DateTime;

public class BookingListMonthHeaderItem extends BookingListItem {

    private final DateTime month;
    private final String monthName;
    /**
     * The month's points totals are optional and are not set by this class.
     */
    @Nullable
    public Double pointsEarned;
    @Nullable
    public Double pointsSpent;

    public BookingListMonthHeaderItem(DateTime month) {
        this.month = month;

        // The MMMM pattern gives the full month name, such as March. It uses the device's default
        // locale and time zone and is formatted once, at construction.
        DateFormat dateFormat = new SimpleDateFormat("MMMM");
        monthName = dateFormat.format(month.toDate());
    }

    @Override
    public BookingListAdapter.ItemType getItemType() {
        return BookingListAdapter.ItemType.MonthHeader;
    }

    @Override
    public String getTitle() {
        return monthName;
    }

    @Override
    public Booking getBooking() {
        // Headers have no booking, so callers must allow null here.
        return null;
    }

    @Override
    public DateTime getDate() {
        return month;
    }

    @Override
    public boolean showInSection(BookingListComponent.Section section) {
        return true;
    }
}
