package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.db.BookingCollectionStatusStorage;
import nz.co.garlerex.android.movie.abc.db.BookingCollectionStatusStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModelImpl;

/**
 * Guice bindings for the menu drawer and the booking collection status store.
 */
public class CommonModule extends AbstractModule {

    @Override
    public void configure() {
        bind(MenuDrawerViewModel.class).to(MenuDrawerViewModelImpl.class);
        bind(BookingCollectionStatusStorage.class).to(BookingCollectionStatusStorageImpl.class).in(Singleton.class);
    }
}
