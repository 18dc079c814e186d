/*
 * Registers the territory selection bindings with Guice, mapping each interface to its
 * implementation class.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class TerritoryModule extends AbstractModule {

    @Override
    public void configure() {
        // The service, both repositories and the storage are singletons, so every injection shares
        // one instance and any state it holds.
        bind(TerritorySelectionService.class).to(TerritorySelectionServiceImpl.class).in(Singleton.class);
        bind(TerritorySelectionRepository.class).to(TerritorySelectionRepositoryImpl.class).in(Singleton.class);
        bind(TerritoriesRepository.class).to(TerritoriesRepositoryImpl.class).in(Singleton.class);
        bind(TerritorySelectionStorage.class).to(TerritorySelectionStorageImpl.class).in(Singleton.class);

        // With no scope here, each injection gets a new view model.
        bind(TerritorySelectionViewModel.class).to(TerritorySelectionViewModelImpl.class);
    }
}
