/*
 * Sorts films by title descending, with case ignored.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;

/** Orders films by title from Z to A, ignoring case. */
public class FilmTitleZAComparator implements Comparator<Film> {
    @Override
    public int compare(Film film1, Film film2) {
        // Swapping the arguments reverses the order, so "Up" sorts before "Alien".
        return film2.getTitle().compareToIgnoreCase(film1.getTitle());
    }
}
