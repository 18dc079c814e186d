package nz.co.garlerex.android.movie.abc.predicates;

import java.util.HashSet;

import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import com.google.common.base.Predicate;

public class FilmSiteGroupPredicate implements Predicate<Film> {
    private HashSet<String> cinemaIds;

    /**
     * A null site group leaves cinemaIds null, which turns the filter off and lets every film
     * through.
     */
    public FilmSiteGroupPredicate(final SiteGroupEntity siteGroup) {
        if (siteGroup != null)
            cinemaIds = siteGroup.getCinemaIds();
    }

    @Override
    public boolean apply(Film film) {

        if (this.cinemaIds == null)
            return true; // True if no filter needed

        if (film.getCinemaIds() == null || film.getCinemaIds().length == 0)
            return false; // False if no cinemasids defined in the film

        // One cinema shared with the site group is enough for the film to pass.
        for (String filmCinemaId : film.getCinemaIds()) {
            if (this.cinemaIds.contains(filmCinemaId)) {
                return true;  // True if the film has at least one allowed cinema
            }
        }

        return false;
    }
}
