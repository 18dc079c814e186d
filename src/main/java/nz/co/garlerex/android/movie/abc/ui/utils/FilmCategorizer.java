/*
 * Classifies a film by comparing its opening and advance booking dates with the current time. It
 * gives a list category, and a coarser carousel category derived from it. Each call reads the
 * clock again, so two calls on the same film can differ if a date passes between them.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import com.google.inject.Inject;

import org.joda.time.DateTime;

import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Sorts a film into the list it belongs to by its opening and advance booking dates, as of now.
 */
public class FilmCategorizer
{
    /**
     * NONE is returned only for a null film.
     */
    public enum FilmListCategory
    {
        NOW_SHOWING,
        ADVANCE_SALE,
        COMING_SOON,
        NONE
    }

    public enum CarouselCategory
    {
        NOW_SHOWING,
        COMING_SOON,
        NONE
    }

    @Inject
    public FilmCategorizer()
    {
    }

    /**
     * A film that has opened, or has no opening date, is showing now; one that opens later can be
     * booked ahead once its advance booking date has come, and is coming soon until then.
     */
    public FilmListCategory getFilmListCategory(Film film)
    {
        if (film == null)
        {
            return FilmListCategory.NONE;
        }
        DateTime now = DateTime.now();
        DateTime opening = film.getOpeningDate();
        // An opening date exactly equal to now counts as opened, since isAfter is strict.
        if (opening == null || !opening.isAfter(now))
        {
            return FilmListCategory.NOW_SHOWING;
        }
        DateTime advanceBooking = film.getAdvanceBookingDate();
        // Example: a film opening tomorrow with advance booking from yesterday gives ADVANCE_SALE.
        // The same film with no advance booking date gives COMING_SOON.
        if (advanceBooking != null && !advanceBooking.isAfter(now))
        {
            return FilmListCategory.ADVANCE_SALE;
        }
        return FilmListCategory.COMING_SOON;
    }

    /**
     * The carousel shows films that have opened first and every film yet to open last.
     */
    public CarouselCategory getCarouselCategory(Film film)
    {
        // The default branch maps NONE, the null-film case, to the carousel's NONE.
        switch (getFilmListCategory(film))
        {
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
