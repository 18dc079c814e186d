/*
 * IUserSessionService resolves to one UserSessionManager per injector. The UserSessionProvider
 * binding names no scope, so it shares that instance only if UserSessionManager's own class
 * declares one.
 */
package unnamed;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService;
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager;

/**
 * Guice bindings for the user session.
 */
public class ExtensionModule extends AbstractModule {

    @Override
    public void configure() {
        bind(IUserSessionService.class).to(UserSessionManager.class).in(Singleton.class);
        bind(UserSessionProvider.class).to(UserSessionManager.class);
    }
}
