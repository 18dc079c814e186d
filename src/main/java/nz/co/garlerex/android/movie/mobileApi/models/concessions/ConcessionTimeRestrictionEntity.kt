/*
 * Describes one day's availability, with an optional list of AvailableHour windows.
 */
package nz.co.garlerex.android.movie.mobileApi.models.concessions

data class ConcessionTimeRestrictionEntity(
    val dayOfWeek: String?,
    val availability: String?,
    val availableHours: List<AvailableHour>?
)
