/*
 * Pairs an enabled flag with the aisle-gap options; neither field has a default.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSingleSeatGapFromAnAisleRuleConfig(
        val enabled: Boolean,
        val options: SeatPickerSingleSeatGapFromAnAisleRuleConfigOptions
)
