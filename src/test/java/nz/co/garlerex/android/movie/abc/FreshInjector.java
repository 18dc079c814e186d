package nz.co.garlerex.android.movie.abc;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;

import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

/**
 * For tests that start the whole application: Robolectric keeps static state from one test to the
 * next, so the injector (and the bus the application registers on) is dropped after each, as a new
 * process of the app would start with none.
 */
public class FreshInjector extends ExternalResource {
    @Override
    protected void after() {
        try {
            Field injector = Injection.class.getDeclaredField("sInjector");
            injector.setAccessible(true);
            injector.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
