package nz.co.garlerex.android.movie.abc.feature.watchlist;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class WatchlistModule extends AbstractModule {

    @Override
    public void configure() {
        // Repository is shared app-wide, while each injection gets a fresh view model.
        bind(WatchListRepository.class).to(WatchListRepositoryImpl.class).in(Singleton.class);
        //The view model is not bound as a singleton
        bind(WatchListViewModel.class).to(WatchListViewModelImpl.class);
    }
}
