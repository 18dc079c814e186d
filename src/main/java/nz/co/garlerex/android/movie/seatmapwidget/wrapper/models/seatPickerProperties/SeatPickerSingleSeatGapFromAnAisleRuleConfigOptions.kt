/*
 * Immutable options whose second flag defaults to true, so callers may pass only
 * ignoreSelectedSofaSeats.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSingleSeatGapFromAnAisleRuleConfigOptions(
        val ignoreSelectedSofaSeats: Boolean,
        val allowWhenAllSeatsBetweenTheSeatGapAndAnUnavailableSeatAreSelected: Boolean = true
)
