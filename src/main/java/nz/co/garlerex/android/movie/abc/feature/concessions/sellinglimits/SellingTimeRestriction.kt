/*
 * Pairs an optional day-of-week number with the selling availability for that day.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

data class SellingTimeRestriction(
    val dayOfWeek: Int?,
    val availability: SellingAvailability
)
