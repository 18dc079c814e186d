/*
 * Guice module that binds the seat-map service and model-adapter interfaces to their
 * implementation classes for injection.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import com.google.inject.AbstractModule

class SeatMapModule : AbstractModule() {
    override fun configure() {
        bind(SeatMapService::class.java).to(SeatMapServiceImpl::class.java)
        bind(SeatMapModelAdapter::class.java).to(SeatMapModelAdapterImpl::class.java)
    }
}
