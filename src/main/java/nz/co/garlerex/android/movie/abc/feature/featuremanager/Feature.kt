package nz.co.garlerex.android.movie.abc.feature.featuremanager

/**
 * A feature that the cinema server reports as switched on. Where its availability varies by
 * cinema, only the listed cinemas have it.
 */
data class Feature(
    val name: String,
    val availabilityVariesByCinema: Boolean,
    val perCinemaAvailabilityCinemaIds: List<String>?
)
