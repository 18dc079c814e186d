/*
 * Guice bindings for the seat-first flow's service and seat map view model.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import com.google.inject.AbstractModule
import com.google.inject.Singleton

/**
 * Guice bindings of the seat-first ordering flow.
 */
class SeatFirstModule : AbstractModule() {

    override fun configure() {
        // One shared instance; the view model binding below is unscoped.
        bind(SeatFirstOrderService::class.java).to(SeatFirstOrderServiceImpl::class.java).`in`(Singleton::class.java)
        bind(SeatFirstSeatMapViewModel::class.java).to(SeatFirstSeatMapViewModelImpl::class.java)
    }
}
