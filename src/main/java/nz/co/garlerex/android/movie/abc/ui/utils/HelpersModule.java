/*
 * Guice module binding RotationManager as a singleton, so all screens share one instance built
 * with the injected UI flow settings.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

/**
 * Binds the UI helpers that the screens share.
 */
public class HelpersModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(RotationManager.class).in(Singleton.class);
    }
}
