/*
 * Ranks films by carousel category from the injected categorizer, mapping each category to -1, 0
 * or 1 and comparing those numbers.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

public class FilmCarouselStatusComparator implements Comparator<Film> {

    private final FilmCategorizer mFilmCategorizer;

    public FilmCarouselStatusComparator(FilmCategorizer filmCategorizer) {
        mFilmCategorizer = filmCategorizer;
    }

    // Now showing films sort first, coming soon films last
    private int getFilmStatusAsInt(Film film) {
        switch (mFilmCategorizer.getCarouselCategory(film)) {
            case NOW_SHOWING:
                return -1;
            case COMING_SOON:
                return 1;
            case NONE:
                return 0;
        }
        // Reached only if the category is none of the three listed values, which then ranks the
        // same as NONE.
        return 0;
    }

    @Override
    public int compare(Film lhs, Film rhs) {
        // The int ranks widen to double; for a now-showing film at -1 against a coming-soon film
        // at 1, Double.compare returns -1, so the now-showing film comes first.
        return Double.compare(getFilmStatusAsInt(lhs), getFilmStatusAsInt(rhs));
    }
}
