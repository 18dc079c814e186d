/*
 * Guice module that binds InviteFriendHandlingService to InviteFriendHandlingServiceImpl with no
 * scope, so each injection gets a new implementation instance.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import com.google.inject.AbstractModule;

import nz.co.garlerex.android.movie.abc.feature.splash.InviteFriendHandlingService;
import nz.co.garlerex.android.movie.abc.feature.splash.impl.InviteFriendHandlingServiceImpl;

public class ActivityModule extends AbstractModule {

    @Override
    public void configure() {
        bind(InviteFriendHandlingService.class).to(InviteFriendHandlingServiceImpl.class);
    }
}
