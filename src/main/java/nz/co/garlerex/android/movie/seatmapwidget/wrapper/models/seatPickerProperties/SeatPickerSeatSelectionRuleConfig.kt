/*
 * Wraps a single enabled flag, which unlike the other config fields here cannot be null.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSeatSelectionRuleConfig (
    val enabled: Boolean
)
