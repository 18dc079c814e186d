/*
 * Turns the API's feature response into Feature values. Each fresh list is saved, and on any error
 * the saved list is used instead.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.mobileApi.service.NewMobileApi

class FeatureManagerRepositoryImpl @Inject constructor(
    private val newMobileApi: NewMobileApi,
    private val featureManagerStorage: FeatureManagerStorage
) : FeatureManagerRepository {

    /**
     * Because of defer plus cache, nothing is requested until the first subscriber. Every later
     * subscriber then gets that same result, whether it was a success or the fallback, for as long
     * as this repository lives.
     */
    private val features: Single<List<Feature>> = Single.defer {
        newMobileApi.getFeatures()
            .map { response ->
                response.features.map { Feature(it.name, it.availabilityVariesByCinema, it.perCinemaAvailabilityCinemaIds?.toList()) }
            }
            .doOnSuccess { featureManagerStorage.saveFeatures(it) }
            .onErrorReturn { featureManagerStorage.loadFeatures() }
    }.cache()

    override fun getFeatures(): Single<List<Feature>> = features
}
