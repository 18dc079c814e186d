package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;

import unnamed.DateTimeBase;
import unnamed.DateOfBirthValue;

/**
 * Orders purely by booking creation time, earliest first, with missing times last.
 */
public class BookingListItemSimpleDateComparator implements Comparator<BookingListPurchaseItem> {


    @Override
    public int compare(BookingListPurchaseItem lhs, BookingListPurchaseItem rhs) {
        DateTimeBase lhsDate = lhs.getBooking().creationTime;
        DateOfBirthValue rhsDate = rhs.getBooking().creationTime;

        if (lhsDate == null && rhsDate == null)
            return 0;

        if (lhsDate == null)
            return 1; // Null is greater

        if (rhsDate == null)
            return -1; // Null is greater

        return lhsDate.compareTo(rhsDate);
    }
}
