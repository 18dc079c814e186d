/*
 * Compares films by their integer display sequence in ascending order, and every instance of the
 * comparator counts as equal to every other.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Orders films by their display sequence, treating a missing sequence as 0.
 */
public class FilmSequenceComparator implements Comparator<Film> {
    @Override
    public boolean equals(Object o) {
        return o instanceof FilmSequenceComparator;
    }

    @Override
    public int compare(Film film1, Film film2) {
        Integer label1 = film1.getDisplaySequence();
        Integer label2 = film2.getDisplaySequence();
        // A null sequence ties with 0, so films with sequences null, 2 and -1 sort as -1, then
        // null, then 2.
        label1 = label1 == null ? 0 : label1;
        label2 = label2 == null ? 0 : label2;
        return label1.compareTo(label2);
    }
}
