/*
 * Hands out the list as one Single, so callers never see whether it came from the network or from
 * storage.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager

import io.reactivex.Single

interface FeatureManagerRepository {

    /**
     * The features from the server, fetched once a process; the last stored list when the server
     * can't be reached.
     */
    fun getFeatures(): Single<List<Feature>>
}
