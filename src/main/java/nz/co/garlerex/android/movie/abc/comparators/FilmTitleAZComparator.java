/*
 * Sorts films by title ascending, with case ignored.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;

/** Orders films by title from A to Z, ignoring case. */
public class FilmTitleAZComparator implements Comparator<Film> {
    @Override
    public int compare(Film film1, Film film2) {
        // A null title throws NullPointerException.
        return film1.getTitle().compareToIgnoreCase(film2.getTitle());
    }
}
