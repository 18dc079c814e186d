/*
 * Ranks films by film list category: advance sale first, then now showing, then coming soon.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

public class FilmListStatusComparator implements Comparator<Film> {

    private final FilmCategorizer filmCategorizer;

    public FilmListStatusComparator(FilmCategorizer filmCategorizer) {
        this.filmCategorizer = filmCategorizer;
    }

    /**
     * Any two instances count as equal, whatever categorizer each one holds.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof FilmListStatusComparator;
    }

    private int getFilmStatusAsInt(Film film) {
        switch (filmCategorizer.getFilmListCategory(film)) {
            case ADVANCE_SALE:
                return 0;
            case NOW_SHOWING:
                return 1;
            case COMING_SOON:
                return 2;
        }
        // A category outside the three listed ones ranks with coming soon, at the end.
        return 2;
    }

    @Override
    public int compare(Film lhs, Film rhs) {
        // For an advance-sale film against a coming-soon one, Double.compare(0, 2) returns -1, so
        // the advance-sale film sorts first.
        return Double.compare(getFilmStatusAsInt(lhs), getFilmStatusAsInt(rhs));
    }
}
