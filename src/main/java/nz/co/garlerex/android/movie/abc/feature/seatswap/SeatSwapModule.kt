/*
 * Binds the seat-swap interfaces to their implementations for Guice. The service and repository
 * are singletons, and the view model is unscoped, so each injection gets a new one.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import com.google.inject.AbstractModule
import com.google.inject.Singleton

class SeatSwapModule : AbstractModule() {

    override fun configure() {
        bind(SeatSwapViewModel::class.java).to(SeatSwapViewModelImpl::class.java)
        bind(SeatSwapService::class.java).to(SeatSwapServiceImpl::class.java).`in`(Singleton::class.java)
        bind(SeatSwapRepository::class.java).to(SeatSwapRepositoryImpl::class.java).`in`(Singleton::class.java)
    }
}
