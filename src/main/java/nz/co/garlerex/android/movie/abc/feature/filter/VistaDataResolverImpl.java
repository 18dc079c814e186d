/*
 * Hands each lookup straight to the Guice injector given at construction and keeps no state of its
 * own.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import com.google.inject.Inject;
import com.google.inject.Injector;

import nz.co.garlerex.android.movie.abc.dataprovider.data.VistaData;

/**
 * Resolves a data cache through the injector, so the caller gets the same instance as the rest of
 * the app.
 */
public class VistaDataResolverImpl implements VistaDataResolver {

    private final Injector injector;

    @Inject
    public VistaDataResolverImpl(Injector injector) {
        this.injector = injector;
    }

    @Override
    public <T extends VistaData> T getVistaData(Class<T> vistaDataClass) {
        // Guice builds the instance here even for an unbound class, provided it has an injectable
        // constructor.
        return injector.getInstance(vistaDataClass);
    }
}
