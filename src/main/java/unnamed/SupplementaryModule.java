package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyService;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyServiceImpl;

/**
 * Guice bindings for third-party tickets.
 */
public class SupplementaryModule extends AbstractModule {

    @Override
    public void configure() {
        bind(ThirdPartyService.class).to(ThirdPartyServiceImpl.class).in(Singleton.class);
    }
}
