/*
 * The view reads the supported film orders and their labels from the presenter and passes the
 * user's choice back through setSortOrder.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.movies;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;

/**
 * Film order tab of the filter screen.
 */
public interface MovieFilterPresenter {

    String determineDisplayTextForSortType(FilmSortOrder sortOrder);

    FilmSortOrder getSortOrder();

    FilmSortOrder[] getSupportedFilmSortTypes();

    void setSortOrder(FilmSortOrder sortOrder);

    void setView(MovieFilterView movieFilterView);
}
