/*
 * Persists the feature list between runs, so the repository can fall back to it when the fetch
 * fails.
 */
package nz.co.garlerex.android.movie.abc.feature.featuremanager

interface FeatureManagerStorage {
    fun loadFeatures(): List<Feature>
    fun saveFeatures(features: List<Feature>)
}
