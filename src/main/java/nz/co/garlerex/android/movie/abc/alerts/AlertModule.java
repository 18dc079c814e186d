/*
 * Guice bindings that make AlertManagerImpl and DialogManagerImpl singletons, so the alert queue
 * and grouping state are shared by every injection within one injector.
 */
package nz.co.garlerex.android.movie.abc.alerts;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager;
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManagerImpl;

public class AlertModule extends AbstractModule {

    @Override
    public void configure() {
        bind(AlertManager.class).to(AlertManagerImpl.class).in(Singleton.class);
        bind(DialogManager.class).to(DialogManagerImpl.class).in(Singleton.class);
    }
}
