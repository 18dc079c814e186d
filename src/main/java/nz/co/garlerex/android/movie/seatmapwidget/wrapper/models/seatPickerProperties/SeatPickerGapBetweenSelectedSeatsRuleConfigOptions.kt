/*
 * Wraps the single flag the gap-between-selected-seats rule config holds as its options.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerGapBetweenSelectedSeatsRuleConfigOptions(
    val allowGapsWithMultipleSeatsBetweenSelectedSeats: Boolean
)
