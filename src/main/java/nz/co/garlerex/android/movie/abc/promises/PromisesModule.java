/*
 * Guice bindings for promise handling: DeferredManager resolves to ConfigurableDeferredManager,
 * and every ExecutorService injection shares one cached thread pool created during configure.
 */
package nz.co.garlerex.android.movie.abc.promises;

import com.google.inject.AbstractModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jdeferred.DeferredManager;

public class PromisesModule extends AbstractModule {

    @Override
    public void configure() {
        bind(DeferredManager.class).to(ConfigurableDeferredManager.class);

        bind(ExecutorService.class).toInstance(Executors.newCachedThreadPool());
    }
}
