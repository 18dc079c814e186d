/*
 * Keeps a film in the carousel when it has no sessions, or when at least one cinema showing it
 * passes the region filter. The film's cinemas come from CinemaData, and each is checked by a
 * CinemaFilterRegionPredicate built from the FilterData.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;

import com.google.common.base.Predicate;

public class CarouselFilterRegionPredicate implements Predicate<Film> {

    private final CinemaData mCinemaData;
    private final FilterData mFilterData;

    public CarouselFilterRegionPredicate(CinemaData cinemaData, FilterData filterData) {
        mCinemaData = cinemaData;
        mFilterData = filterData;
    }

    @Override
    public boolean apply(Film film) {
        // Films without sessions are kept rather than filtered by region.
        if (!FilmUtils.hasSessions(film))
            return true;

        final List<Cinema> cinemas = mCinemaData.getCinemasForFilm(film);
        if(!cinemas.isEmpty()){
            // Built once per call and reused for every cinema; the first passing cinema ends the
            // loop.
            final CinemaFilterRegionPredicate cinemaFilterRegionPredicate = new CinemaFilterRegionPredicate(mFilterData);
            for(Cinema cinema : cinemas){
                if(cinemaFilterRegionPredicate.apply(cinema)){
                    return true;
                }
            }
        }

        // An empty cinema list also ends up here, so a film with sessions but no known cinema is
        // dropped.
        return false;
    }
}
