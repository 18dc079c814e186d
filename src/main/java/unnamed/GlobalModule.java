/*
 * Singleton scope on the interface key gives each injector one LoyaltyRepositoryImpl for every
 * LoyaltyRepository injection. Asking for LoyaltyRepositoryImpl directly goes through a separate
 * binding.
 */
package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository;
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepositoryImpl;

/**
 * Guice bindings for the member's loyalty repository.
 */
public class GlobalModule extends AbstractModule {

    @Override
    public void configure() {
        bind(LoyaltyRepository.class).to(LoyaltyRepositoryImpl.class).in(Singleton.class);
    }
}
