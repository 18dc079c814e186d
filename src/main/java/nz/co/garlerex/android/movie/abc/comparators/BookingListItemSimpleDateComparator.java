/*
 * Orders booking list purchase items by the creation time of their booking, oldest first, whatever
 * list section is shown.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;

import org.joda.time.base.AbstractDateTime;
import org.joda.time.DateTime;

public class BookingListItemSimpleDateComparator implements Comparator<BookingListPurchaseItem> {


    @Override
    public int compare(BookingListPurchaseItem lhs, BookingListPurchaseItem rhs) {
        AbstractDateTime lhsDate = lhs.getBooking().creationTime;
        DateTime rhsDate = rhs.getBooking().creationTime;

        // Missing creation times go last: a null on the left returns 1, a null on the right
        // returns -1, and two nulls tie.
        if (lhsDate == null && rhsDate == null)
            return 0;

        if (lhsDate == null)
            return 1; // Null is greater

        if (rhsDate == null)
            return -1; // Null is greater

        return lhsDate.compareTo(rhsDate);
    }
}
