/*
 * Guice module binding the manager provider interface to the current application instance, and the
 * collapsing toolbar utils interface to CollapsingToolbarUtils, shared as a singleton.
 */
package nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.VistaApplication;

/**
 * Module for collapsing toolbar dependencies
 */
public class CollapsingToolbarModule extends AbstractModule {

    @Override
    public void configure() {
        bind(ICollapsingToolbarManager.ICollapsingToolbarManagerProvider.class)
                .toInstance(VistaApplication.Companion.getCurrent());

        bind(ICollapsingToolbarUtils.class)
                .to(CollapsingToolbarUtils.class)
                .in(Singleton.class);
    }
}
