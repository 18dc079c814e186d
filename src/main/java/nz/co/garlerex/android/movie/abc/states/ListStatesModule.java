/*
 * Guice module that binds ListStates to ListStatesImpl as a singleton, so injections from the same
 * injector share one instance.
 */
package nz.co.garlerex.android.movie.abc.states;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class ListStatesModule extends AbstractModule {

    @Override
    public void configure() {
        bind(ListStates.class)
                .to(ListStatesImpl.class)
                .in(Singleton.class);
    }
}
