/*
 * Holds one Guice Injector in a process-wide object and looks up BookingsRepository from it.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.google.inject.Injector
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository

/**
 * Hands out services to code that the injector does not build (views, static helpers), from the
 * injector that the application sets at start.
 */
object ServiceFactory {

    private var injector: Injector? = null

    fun setInjector(injector: Injector) {
        this.injector = injector
    }

    /**
     * Throws IllegalStateException with this message if setInjector has not run yet. Each call
     * asks the injector again, so whether callers share one instance depends on how
     * BookingsRepository is scoped.
     */
    fun createBookingRepository(): BookingsRepository =
        checkNotNull(injector) { "ServiceFactory used before the application set its injector" }
            .getInstance(BookingsRepository::class.java)
}
