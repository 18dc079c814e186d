/*
 * Orders booking list purchase items by their date, with the direction chosen by the list section
 * given at construction. Items without a date go after dated ones in every section, and two
 * undated items compare equal.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

import org.joda.time.base.AbstractDateTime;
import org.joda.time.DateTime;

public class BookingListItemDateComparator implements Comparator<BookingListPurchaseItem> {

    private final BookingListComponent.Section section;

    public BookingListItemDateComparator(BookingListComponent.Section section) {
        this.section = section;
    }

    @Override
    public int compare(BookingListPurchaseItem lhs, BookingListPurchaseItem rhs) {
        AbstractDateTime lhsDate = lhs.getDate();
        DateTime rhsDate = rhs.getDate();

        if (lhsDate == null && rhsDate == null)
            return 0;

        if (lhsDate == null)
            return 1; // Null is greater

        if (rhsDate == null)
            return -1; // Null is greater

        // BOOKINGS sorts oldest first, while BOTH and PAST_PURCHASES negate the result so the
        // newest comes first. A null section makes this switch throw NullPointerException.
        switch(section) {
            case BOOKINGS:
                return lhsDate.compareTo(rhsDate);
            case BOTH:
            case PAST_PURCHASES:
                return -lhsDate.compareTo(rhsDate);
        }
        // Reached by any section not listed above, which leaves every pair of dated items tied.
        return 0;
    }
}
