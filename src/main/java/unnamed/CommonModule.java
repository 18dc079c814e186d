/*
 * Whenever MenuDrawerViewModel is injected, Guice builds MenuDrawerViewModelImpl; this binding
 * sets no scope.
 */
package unnamed;

import com.google.inject.AbstractModule;

import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModelImpl;

/**
 * Guice bindings for the menu drawer.
 */
public class CommonModule extends AbstractModule {

    @Override
    public void configure() {
        bind(MenuDrawerViewModel.class).to(MenuDrawerViewModelImpl.class);
    }
}
