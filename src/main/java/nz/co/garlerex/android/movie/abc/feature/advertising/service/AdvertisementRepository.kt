/*
 * Looks adverts up by territory; the id may be null, and the list arrives as one Single.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising.service

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement

/**
 * The adverts set up for a territory.
 */
interface AdvertisementRepository {
    fun getAdvertisements(territoryId: String?): Single<List<Advertisement>>
}
