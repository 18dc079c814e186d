/*
 * Marks one cinema id as available or not, and neither field may be null.
 */
package nz.co.garlerex.android.movie.mobileApi.models.featuremanager

data class FeatureCinemaAvailabilityEntity(
    val cinemaId: String,
    val isAvailable: Boolean
)
