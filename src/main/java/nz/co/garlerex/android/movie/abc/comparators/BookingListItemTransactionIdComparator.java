/*
 * Orders booking list purchase items by numeric transaction id, ascending for BOOKINGS and
 * descending for BOTH and PAST_PURCHASES.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

public class BookingListItemTransactionIdComparator implements Comparator<BookingListPurchaseItem> {

    private final BookingListComponent.Section section;

    public BookingListItemTransactionIdComparator(BookingListComponent.Section section) {
        this.section = section;
    }

    @Override
    public int compare(BookingListPurchaseItem lhs, BookingListPurchaseItem rhs) {
        int lhsTransactionId = lhs.getTransactionId();
        int rhsTransactionId = rhs.getTransactionId();

        // With ids 5 and 9, BOOKINGS returns 5 - 9 = -4, so 5 comes first, while PAST_PURCHASES
        // returns 9 - 5 = 4, so 9 comes first; only the sign of the difference matters to a caller
        // of compare.
        switch(section) {
            case BOOKINGS:
                return lhsTransactionId - rhsTransactionId;
            case BOTH:
            case PAST_PURCHASES:
                return rhsTransactionId - lhsTransactionId;
        }
        // Any section not listed makes every pair tie.
        return 0;
    }
}
