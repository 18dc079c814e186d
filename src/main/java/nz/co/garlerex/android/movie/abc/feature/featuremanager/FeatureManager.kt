/*
 * Contract for the server's feature flags. features streams the full list, and getFeature answers
 * for one flag as a Single, optionally at a given cinema.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager

import io.reactivex.Observable
import io.reactivex.Single

interface FeatureManager {

    /**
     * Every feature that the server reports as switched on.
     */
    val features: Observable<List<Feature>>

    /**
     * Whether the feature is on; with a cinema id, whether it is on at that cinema.
     */
    fun getFeature(type: FeatureType, cinemaId: String? = null): Single<Boolean>

    /**
     * The server names a feature by the type's words run together, e.g. SOCIAL_SIGN_ON is
     * "SocialSignOn"; the match ignores case.
     */
    enum class FeatureType {
        APP_LAUNCH,
        AUTHENTICATION_V2,
        RECOMMENDATIONS_CINEMAS,
        SOCIAL_SIGN_ON;

        // SOCIAL_SIGN_ON becomes SOCIALSIGNON, which matches SocialSignOn only because the
        // comparison ignores case.
        val featureName: String = name.replace("_", "")
    }
}
