/*
 * Guice module that binds each interface to its implementation in Singleton scope. As a result,
 * one FirebaseAnalyticsService and one AnalyticsOptInServiceImpl serve every injection of those
 * interfaces in the injector.
 */
package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.analytics.FirebaseAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.optin.AnalyticsOptInService;
import nz.co.garlerex.android.movie.abc.analytics.optin.AnalyticsOptInServiceImpl;

/**
 * Guice bindings shared by the features (analytics and its opt-in); the CDN image addresses are HeadersModule's.
 */
public class SharedModule extends AbstractModule {

    @Override
    public void configure() {
        bind(IAnalyticsService.class).to(FirebaseAnalyticsService.class).in(Singleton.class);
        bind(AnalyticsOptInService.class).to(AnalyticsOptInServiceImpl.class).in(Singleton.class);
    }
}
