/*
 * Names a feature and whether its availability varies by cinema.
 */
package nz.co.garlerex.android.movie.mobileApi.models.featuremanager

data class FeatureEntity(
    val name: String,
    val perCinemaAvailabilityCinemaIds: Array<String>?,
    val availabilityVariesByCinema: Boolean
)
