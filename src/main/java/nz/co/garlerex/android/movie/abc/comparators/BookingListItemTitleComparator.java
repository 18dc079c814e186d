/*
 * Orders booking list purchase items alphabetically by title, ignoring case, with untitled items
 * placed after titled ones.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;

public class BookingListItemTitleComparator implements Comparator<BookingListPurchaseItem> {

    @Override
    public int compare(BookingListPurchaseItem lhs, BookingListPurchaseItem rhs) {
        String lhsTitle = lhs.getTitle();
        String rhsTitle = rhs.getTitle();

        if (lhsTitle == null && rhsTitle == null)
            return 0;

        if (lhsTitle == null)
            return 1; // Null is greater

        if (rhsTitle == null)
            return -1; // Null is greater

        // Both titles are lowercased first, so "apple" sorts before "Banana", although plain
        // String order puts uppercase letters first.
        return lhsTitle.toLowerCase().compareTo(rhsTitle.toLowerCase());
    }
}
