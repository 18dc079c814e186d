/*
 * A JUnit rule whose after step runs when each test ends and clears two pieces of static state by
 * reflection. It sets Injection's sInjector field to null and empties FileProvider's sCache map,
 * so the next test builds both afresh.
 */
package nz.co.garlerex.android.movie.abc;

import java.lang.reflect.Field;
import java.util.Map;

import androidx.core.content.FileProvider;

import org.junit.rules.ExternalResource;

import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

/**
 * For tests that start the whole application: Robolectric keeps static state from one test to the
 * next, so the injector (and the bus the application registers on) is dropped after each, as a new
 * process of the app would start with none; so are FileProvider's roots, which name the test's own folders.
 */
public class FreshInjector extends ExternalResource {
    @Override
    protected void after() {
        try {
            Field injector = Injection.class.getDeclaredField("sInjector");
            injector.setAccessible(true);
            injector.set(null, null);
            // FileProvider keeps each authority's roots (the test's own files folder) in a static cache.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access is rethrown unchecked, which fails the test that
            // used the rule rather than leaving stale state behind.
            throw new IllegalStateException(e);
        }
    }
}
