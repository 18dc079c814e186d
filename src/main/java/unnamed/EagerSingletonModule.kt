/*
 * Binds the bookings repository contract to its implementation in Guice as an eager singleton,
 * created once when the injector starts.
 */
package unnamed

import com.google.inject.AbstractModule
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository as ServiceContract
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepositoryImpl as ServiceImplementation

class EagerSingletonModule : AbstractModule() {
    override fun configure() {
        bind(ServiceContract::class.java)
            .to(ServiceImplementation::class.java)
            .asEagerSingleton();
    }
}
