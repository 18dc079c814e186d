/*
 * Orders cinemas by name, ignoring case.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Cinema;

public class CinemaNameComparator implements Comparator<Cinema> {

    @Override
    public int compare(Cinema lhs, Cinema rhs) {
        // Unlike the booking comparators, a null cinema or a cinema with no name sorts first here:
        // a null on the left returns -1.
        if (cinemaOrNameIsNull(lhs) && cinemaOrNameIsNull(rhs)) {
            return 0;
        }
        if (cinemaOrNameIsNull(lhs)) {
            return -1;
        }
        if (cinemaOrNameIsNull(rhs)) {
            return 1;
        }
        return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
    }

    private static boolean cinemaOrNameIsNull(Cinema lhs) {
        return lhs == null || lhs.getName() == null;
    }
}
