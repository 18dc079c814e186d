/*
 * Answers flag questions from the repository's feature list. That list is fetched once a process,
 * so repeated getFeature calls make no further requests.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single

class FeatureManagerImpl @Inject constructor(private val featureManagerRepository: FeatureManagerRepository) : FeatureManager {

    /**
     * Builds a new Observable on each read; it emits the list once and then completes.
     */
    override val features: Observable<List<Feature>>
        get() = featureManagerRepository.getFeatures().toObservable()

    /**
     * A feature the server does not list is off. One whose availability varies by cinema is on at
     * a given cinema only when that cinema is listed; asked without a cinema, it counts as on.
     */
    override fun getFeature(type: FeatureManager.FeatureType, cinemaId: String?): Single<Boolean> =
        featureManagerRepository.getFeatures().map { features ->
            val feature = features.firstOrNull { it.name.equals(type.featureName, ignoreCase = true) }
            when {
                feature == null -> false
                // Example: a feature that varies by cinema and lists only c1 is on for c1, off for
                // c2, and on when no cinema id is given.
                cinemaId == null || !feature.availabilityVariesByCinema -> true
                else -> feature.perCinemaAvailabilityCinemaIds?.contains(cinemaId) == true
            }
        }
}
