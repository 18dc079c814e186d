/*
 * Guice module binding the deal interfaces to their implementations. The repository and service
 * are singletons, so every injection shares one held list of suggested deals.
 */
package nz.co.garlerex.android.movie.abc.feature.deals

import com.google.inject.AbstractModule
import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealRepository
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealService
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealServiceImpl
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModel
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModelImpl

/**
 * Guice bindings of the deals suggested for an order.
 */
class DealModule : AbstractModule() {

    override fun configure() {
        bind(DealRepository::class.java).to(DealRepositoryImpl::class.java).`in`(Singleton::class.java)
        bind(DealService::class.java).to(DealServiceImpl::class.java).`in`(Singleton::class.java)
        // No scope here, so each request for a list item view model gets a new instance.
        bind(DealListItemViewModel::class.java).to(DealListItemViewModelImpl::class.java)
    }
}
