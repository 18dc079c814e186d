/*
 * Sorts concessions by description ignoring case, with null descriptions placed after all others.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.BookingConcession;

/** Orders a booking's food and drink by description, ignoring case; a missing description sorts last. */
public class BookingConcessionDescriptionComparator implements Comparator<BookingConcession> {
    @Override
    public int compare(BookingConcession lhs, BookingConcession rhs) {
        if (lhs.description == null || rhs.description == null) {
            // This is the reverse of null-first: (null, "Water") returns 1, and ("Water", null)
            // returns -1.
            return lhs.description == null ? (rhs.description == null ? 0 : 1) : -1;
        }
        return lhs.description.compareToIgnoreCase(rhs.description);
    }
}
