package unnamed;

import com.google.inject.AbstractModule;

/**
 * Guice bindings shared by the features; the CDN image addresses are HeadersModule's.
 */
public class SharedModule extends AbstractModule {

    @Override
    public void configure() {
    }
}
