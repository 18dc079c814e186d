/*
 * Sorts films by opening date, latest first. It reverses the ascending order except for missing
 * dates: a film with a null opening date goes after every dated film, and two undated films tie.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;

import org.joda.time.base.AbstractDateTime;
import org.joda.time.DateTime;

public class FilmReleaseDateDescComparator implements Comparator<Film> {
    @Override
    public int compare(Film lhs, Film rhs) {
        final DateTime leftDate = lhs.getOpeningDate();
        final AbstractDateTime rightDate = rhs.getOpeningDate();

        if (leftDate == null && rightDate == null) {
            return 0;
        }
        if (leftDate == null) {
            return 1;
        }
        if (rightDate == null) {
            return -1;
        }
        // The operands are swapped rather than the result negated, so a left film opening later
        // than the right one yields a negative value and comes first.
        return rightDate.compareTo(leftDate);
    }
}
