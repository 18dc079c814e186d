/*
 * Guice module that binds BookingConverter and BookingMigrator as singletons, so each injector
 * shares one instance of each.
 */
package nz.co.garlerex.android.movie.abc.db.booking;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class MigrationModule extends AbstractModule {

    @Override
    public void configure() {
        bind(BookingConverter.class).in(Singleton.class);
        bind(BookingMigrator.class).in(Singleton.class);
    }
}
