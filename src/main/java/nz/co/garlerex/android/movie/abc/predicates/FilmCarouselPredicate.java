/*
 * Keeps a film for the carousel only when FilmCategorizer gives it a carousel category and its
 * region fits the territory.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

import com.google.common.base.Predicate;

public class FilmCarouselPredicate implements Predicate<Film> {

    private final FilmCategorizer filmCategorizer;
    private final String territoryId;

    public FilmCarouselPredicate(FilmCategorizer filmCategorizer, String territoryId) {
        this.filmCategorizer = filmCategorizer;
        this.territoryId = territoryId;
    }

    @Override
    public boolean apply(Film film) {

        if (filmCategorizer.getCarouselCategory(film) != FilmCategorizer.CarouselCategory.NONE) {
            // A film with no region code is shown in every territory.
            if (film.getRegionCode() == null) {
                return true;
            }
            // With a region code but no territory id the film is dropped; otherwise the two codes
            // must be exactly equal.
            if (territoryId != null) {
                return film.getRegionCode().equals(territoryId);
            }
        }

        return false;
    }
}
