/*
 * Sorts four films that carry only an opening date and an advance booking date, to show
 * FilmListStatusComparator's order. Advance sale comes first, then now showing, then films with no
 * dates, then coming soon. Dates are set relative to now, so the result does not depend on when
 * the test runs.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

public class FilmListStatusComparatorTest {

    private static Film film(String id, DateTime openingDate, DateTime advanceBookingDate) {
        Film film = new Film(id, id);
        film.setOpeningDate(openingDate);
        film.setAdvanceBookingDate(advanceBookingDate);
        return film;
    }

    @Test
    public void advanceSaleComesBeforeNowShowingAndComingSoonLast() {
        DateTime now = DateTime.now();
        Film comingSoon = film("later", now.plusDays(30), now.plusDays(10));
        Film nowShowing = film("open", now.minusDays(3), null);
        // Opens in 5 days, but booking opened yesterday, which puts it in advance sale for the
        // sort.
        Film advanceSale = film("presale", now.plusDays(5), now.minusDays(1));
        Film noDates = film("undated", null, null);
        List<Film> films = new ArrayList<>(Arrays.asList(comingSoon, nowShowing, advanceSale, noDates));

        Collections.sort(films, new FilmListStatusComparator(new FilmCategorizer()));

        assertEquals(Arrays.asList(advanceSale, nowShowing, noDates, comingSoon), films);
        // The carousel still files that film as COMING_SOON, so the sort does not follow the
        // carousel category alone.
        assertEquals(FilmCategorizer.CarouselCategory.COMING_SOON, new FilmCategorizer().getCarouselCategory(advanceSale));
    }
}
