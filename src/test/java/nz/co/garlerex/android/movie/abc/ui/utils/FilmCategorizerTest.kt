/*
 * Checks how films are sorted by opening and advance booking dates, all set relative to now so the
 * cases keep holding. A film with no opening date or a past one is now showing. A film opening in
 * the future goes to advance sale once its advance booking date has passed, and to coming soon
 * before then. The carousel keeps that same advance-sale film in coming soon.
 */
package nz.co.garlerex.android.movie.abc.ui.utils

import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer.CarouselCategory
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer.FilmListCategory
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which list a film goes in, by its opening and advance booking dates. */
class FilmCategorizerTest {

    private val categorizer = FilmCategorizer()

    /**
     * The advance booking date defaults to null, which the now-showing cases rely on.
     */
    private fun film(opening: DateTime?, advanceBooking: DateTime? = null) = Film("f", "Film").apply {
        openingDate = opening
        advanceBookingDate = advanceBooking
    }

    @Test
    fun openedOrUndatedFilmsShowNowAndLaterOnesAreBookableOnlyFromTheirAdvanceDate() {
        assertEquals(FilmListCategory.NOW_SHOWING, categorizer.getFilmListCategory(film(null)))
        assertEquals(FilmListCategory.NOW_SHOWING, categorizer.getFilmListCategory(film(DateTime.now().minusDays(1))))
        assertEquals(FilmListCategory.ADVANCE_SALE,
            categorizer.getFilmListCategory(film(DateTime.now().plusDays(7), DateTime.now().minusDays(1))))
        assertEquals(FilmListCategory.COMING_SOON,
            categorizer.getFilmListCategory(film(DateTime.now().plusDays(7), DateTime.now().plusDays(2))))
        assertEquals(CarouselCategory.COMING_SOON,
            categorizer.getCarouselCategory(film(DateTime.now().plusDays(7), DateTime.now().minusDays(1))))
    }
}
