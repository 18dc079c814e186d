/*
 * Guice module binding TrackedDestinationController to its implementation as a single shared
 * singleton.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class TrackModule extends AbstractModule {

    @Override
    public void configure() {
        bind(TrackedDestinationController.class).to(TrackedDestinationControllerImpl.class).in(Singleton.class);
    }

}
