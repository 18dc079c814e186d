/*
 * Same shape as the aisle-gap config, but holds the unavailable-seat options type instead.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSingleSeatGapFromUnavailableSeatRuleConfig(
        val enabled: Boolean,
        val options: SeatPickerSingleSeatGapFromUnavailableSeatRuleConfigOptions
)
