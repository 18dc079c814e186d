/*
 * Pairs a dependency name with a required version string, both nullable.
 */
package nz.co.garlerex.android.movie.mobileApi.models.featuremanager

data class FeatureDependencyEntity(
    val name: String?,
    val requiredVersion: String?
)
