package nz.co.garlerex.android.movie.abc.ui.utils;

import com.google.inject.Inject;

import org.joda.time.DateTime;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.Now;

/**
 * Sorts a film into the film list's and the home carousel's categories by its opening and advance
 * booking dates.
 */
public class FilmCategorizer {

    public enum FilmListCategory { NOW_SHOWING, ADVANCE_SALE, COMING_SOON, NONE }

    public enum CarouselCategory { NOW_SHOWING, COMING_SOON, NONE }

    @Inject
    public FilmCategorizer() {
    }

    /**
     * A film without an opening date, or that has opened, is now showing; one that opens later is
     * on advance sale once its advance booking date has come, and coming soon before that.
     */
    public FilmListCategory getFilmListCategory(Film film) {
        if (film == null) {
            return FilmListCategory.NONE;
        }
        DateTime now = Now.get();
        DateTime openingDate = film.getOpeningDate();
        if (openingDate == null || !openingDate.isAfter(now)) {
            return FilmListCategory.NOW_SHOWING;
        }
        DateTime advanceBookingDate = film.getAdvanceBookingDate();
        if (advanceBookingDate != null && !advanceBookingDate.isAfter(now)) {
            return FilmListCategory.ADVANCE_SALE;
        }
        return FilmListCategory.COMING_SOON;
    }

    /** Films on advance sale have not opened yet, so the carousel shows them as coming soon. */
    public CarouselCategory getCarouselCategory(Film film) {
        switch (getFilmListCategory(film)) {
            case NOW_SHOWING:
                return CarouselCategory.NOW_SHOWING;
            case ADVANCE_SALE:
            case COMING_SOON:
                return CarouselCategory.COMING_SOON;
            default:
                return CarouselCategory.NONE;
        }
    }
}
