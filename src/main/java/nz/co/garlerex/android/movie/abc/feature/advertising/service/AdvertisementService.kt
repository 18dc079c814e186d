/*
 * Takes no territory: the implementation finds the selected territory itself and emits one list
 * per subscription.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.service

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement

/**
 * The adverts to show for the selected territory.
 */
interface AdvertisementService {
    fun getAdvertisements(): Single<List<Advertisement>>
}
