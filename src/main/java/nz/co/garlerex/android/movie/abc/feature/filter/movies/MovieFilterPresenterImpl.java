/*
 * Presents the film sort order. It reads the current order from filter storage, falling back to
 * the app settings' home page default, and writes a new choice back, then posts a FilterReadyEvent
 * on the bus. Display text is resolved through the view, so setView must be called before
 * determineDisplayTextForSortType.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.movies;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterReadyEvent;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorage;

import com.google.inject.Inject;

public class MovieFilterPresenterImpl implements MovieFilterPresenter {

    private final BusInterface mBus;
    private final AppSettings mUATSettings;
    private final FilterStorage filterStorage;
    private MovieFilterView mMovieFilterView;

    @Inject
    public MovieFilterPresenterImpl(BusInterface bus,
                                    AppSettings uatSettings,
                                    FilterStorage filterStorage) {
        mBus = bus;
        mUATSettings = uatSettings;
        this.filterStorage = filterStorage;
    }

    @Override
    public String determineDisplayTextForSortType(FilmSortOrder sortOrder) {
        // A null order throws here, since switching on a null enum fails. SEQUENCE and any order
        // not listed map to the sequence-then-A-Z text.
        switch (sortOrder) {
            case ALPHA_A_Z:
                return mMovieFilterView.getStringResource(R.string.filter_sorting_az);
            case ALPHA_Z_A:
                return mMovieFilterView.getStringResource(R.string.filter_sorting_za);
            case RELEASE_DATE_NEWEST_FIRST:
                return mMovieFilterView
                        .getStringResource(R.string.filter_sorting_release_date_descending);
            case SEQUENCE:
            default:
                return mMovieFilterView.getStringResource(R.string.filter_sorting_sequence_then_az);
        }
    }

    @Override
    public FilmSortOrder getSortOrder() {
        // A stored order wins; null means none has been saved, so the home page default from
        // settings is used.
        final FilmSortOrder storedSortOrder = filterStorage.getFilmSortOrder();
        if (storedSortOrder != null) {
            return storedSortOrder;
        }
        return mUATSettings.getHomePageFilmSortOrder();
    }

    @Override
    public FilmSortOrder[] getSupportedFilmSortTypes() {
        // A new array is built on each call, and its order is the row order shown in the list.
        return new FilmSortOrder[]{
                FilmSortOrder.ALPHA_A_Z,
                FilmSortOrder.ALPHA_Z_A,
                FilmSortOrder.RELEASE_DATE_NEWEST_FIRST,
                FilmSortOrder.SEQUENCE
        };
    }

    @Override
    public void setSortOrder(FilmSortOrder sortOrder) {
        // The choice is stored before the event is posted.
        filterStorage.setFilmSortOrder(sortOrder);
        mBus.post(new FilterReadyEvent());
    }

    @Override
    public void setView(MovieFilterView movieFilterView) {
        mMovieFilterView = movieFilterView;
    }

}
