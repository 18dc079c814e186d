package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

import org.joda.time.base.AbstractDateTime;
import org.joda.time.DateTime;

/**
 * Sorts films by carousel status first; within the same status, coming soon films are ordered by ascending
 * opening date and all others by descending opening date. Films without an opening date go last.
 */
public class FilmReleaseDateDescComparatorRespectingStatus implements Comparator<Film> {
    private final FilmCarouselStatusComparator mStatusComparator;
    private final FilmCategorizer mFilmCategorizer;

    public FilmReleaseDateDescComparatorRespectingStatus(FilmCategorizer filmCategorizer) {
        this.mFilmCategorizer = filmCategorizer;
        mStatusComparator = new FilmCarouselStatusComparator(filmCategorizer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilmReleaseDateDescComparatorRespectingStatus;
    }

    @Override
    public int compare(Film lhs, Film rhs) {
        // Status decides first, so dates only order films that share a carousel status.
        int statusCompareResult = mStatusComparator.compare(lhs, rhs);
        if (statusCompareResult != 0) {
            return statusCompareResult;
        }

        final AbstractDateTime leftDate = lhs.getOpeningDate();
        final DateTime rightDate = rhs.getOpeningDate();

        if (leftDate == null && rightDate == null) {
            return 0;
        }
        // Undated films go last whatever their status category.
        if (leftDate == null) {
            return 1;
        }
        if (rightDate == null) {
            return -1;
        }

        // Both films share a status here, so checking only the left film's category is taken to
        // cover both; coming soon keeps ascending order, others flip to descending.
        int sign = mFilmCategorizer.getCarouselCategory(lhs) == FilmCategorizer.CarouselCategory.COMING_SOON ? 1 : -1;
        // Multiplying by -1 reverses order; e.g. a compareTo of 1 becomes -1, placing the later
        // date first.
        return sign * leftDate.compareTo(rightDate);
    }
}
