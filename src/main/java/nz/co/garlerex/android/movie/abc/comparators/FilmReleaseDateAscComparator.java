/*
 * Sorts films by opening date, earliest first, for use as a list or array Comparator. A film whose
 * opening date is null sorts before every dated film, and two undated films compare equal.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;

import org.joda.time.base.AbstractDateTime;
import org.joda.time.DateTime;

public class FilmReleaseDateAscComparator implements Comparator<Film> {

    @Override
    public int compare(Film lhs, Film rhs) {
        final AbstractDateTime leftDate = lhs.getOpeningDate();
        final DateTime rightDate = rhs.getOpeningDate();

        if (leftDate == null && rightDate == null) {
            return 0;
        }
        if (leftDate == null) {
            return -1;
        }
        if (rightDate == null) {
            return 1;
        }
        // Both dates are non-null here, and the Joda comparison orders them by instant, so an
        // earlier opening returns a negative value.
        return leftDate.compareTo(rightDate);
    }

}
