/*
 * Bundles two nullable version strings with a non-null list of FeatureEntity.
 */
package nz.co.garlerex.android.movie.mobileApi.models.featuremanager

data class FeatureResponseEntity(
    val connectVersion: String?,
    val connectDisplayVersion: String?,
    val features: List<FeatureEntity>
)
