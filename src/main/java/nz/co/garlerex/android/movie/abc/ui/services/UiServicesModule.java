/*
 * Guice bindings for the two message presenters, each as a singleton, so every injection point
 * shares one instance and, for snackbars, one list of shown snackbars.
 */
package nz.co.garlerex.android.movie.abc.ui.services;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

/**
 * Binds the presenters that show messages to the user.
 */
public class UiServicesModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(IErrorPresenter.class).to(ErrorPresenter.class).in(Singleton.class);
        bind(ISnackbarPresenter.class).to(SnackbarPresenter.class).in(Singleton.class);
    }
}
