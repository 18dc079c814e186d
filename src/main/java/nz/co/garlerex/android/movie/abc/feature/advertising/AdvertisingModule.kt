/*
 * Guice module binding the advertising service and repository interfaces to their implementations.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising

import com.google.inject.AbstractModule
import com.google.inject.Singleton
import nz.co.garlerex.android.movie.abc.feature.advertising.service.AdvertisementRepository
import nz.co.garlerex.android.movie.abc.feature.advertising.service.AdvertisementRepositoryImpl
import nz.co.garlerex.android.movie.abc.feature.advertising.service.AdvertisementService
import nz.co.garlerex.android.movie.abc.feature.advertising.service.AdvertisementServiceImpl

class AdvertisingModule : AbstractModule() {

    public override fun configure() {

        // Singleton scope gives every injection point the same instance per injector, so any state
        // the implementations hold is shared.
        bind(AdvertisementService::class.java).to(AdvertisementServiceImpl::class.java).`in`(Singleton::class.java)
        bind(AdvertisementRepository::class.java).to(AdvertisementRepositoryImpl::class.java).`in`(Singleton::class.java)
    }
}
