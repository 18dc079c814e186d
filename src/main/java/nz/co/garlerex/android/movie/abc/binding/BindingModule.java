/*
 * Guice module that binds Bindings as a singleton, so every injection shares one instance.
 */
package nz.co.garlerex.android.movie.abc.binding;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

@SuppressWarnings("WeakerAccess")
public class BindingModule extends AbstractModule {

    @Override
    public void configure() {
        bind(Bindings.class).in(Singleton.class);
    }

}
