/*
 * Guice calls configure once when the module is installed; this module's configure registers no
 * bindings.
 */
package unnamed;

import com.google.inject.AbstractModule;

/**
 * Guice bindings that supplement the feature modules; the payment customer is HeadersModule's and
 * the third-party tickets TicketListModule's.
 */
public class SupplementaryModule extends AbstractModule {

    @Override
    public void configure() {
    }
}
