/*
 * Looks up the order's cinema in the cached cinema data and returns its name as the detail line.
 * The film's own title goes above it, and there is no line limit.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;

/**
 * Shows the name of the order's cinema under the film title; empty when the order has no known
 * cinema.
 */
public class CinemaDetailProvider implements FilmDetailProvider {

    private final OrderState orderState;
    private final DataProvider dataProvider;

    @Inject
    public CinemaDetailProvider(OrderState orderState, DataProvider dataProvider) {
        this.orderState = orderState;
        this.dataProvider = dataProvider;
    }

    @Override
    public String getFilmDetail(Film film) {
        String cinemaId = orderState.getCinemaId();
        // A null cinema id skips the lookup, and a lookup that finds nothing is handled by the
        // null check below.
        Cinema cinema = cinemaId == null ? null : dataProvider.getCinemaData().getCinemaForId(cinemaId);
        // A missing cinema and a cinema with no name both give an empty string, so callers never
        // get null.
        return cinema == null || cinema.getName() == null ? "" : cinema.getName();
    }

    @Override
    public String getFilmTitle(Film film) {
        return film.getTitle();
    }

    @Override
    public int getMaxLines() {
        return 0;
    }
}
