/*
 * Holds a start and end time as raw, nullable strings.
 */
package nz.co.garlerex.android.movie.mobileApi.models.concessions

data class AvailableHour(
    val availableFrom: String?,
    val availableUntil: String?
)
