package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelperImpl;

/**
 * Guice bindings for the CDN image addresses.
 */
public class SharedModule extends AbstractModule {

    @Override
    public void configure() {
        bind(CdnUrlHelper.class).to(CdnUrlHelperImpl.class).in(Singleton.class);
    }
}
