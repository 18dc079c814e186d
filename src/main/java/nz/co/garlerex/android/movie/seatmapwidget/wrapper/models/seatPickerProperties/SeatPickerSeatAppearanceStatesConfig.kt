/*
 * Groups an optional seat appearance for each of four states (default, selected, unavailable and
 * house), any of which may be null.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSeatAppearanceStatesConfig(
    val default: SeatPickerSeatAppearanceConfig?,
    val selected: SeatPickerSeatAppearanceConfig?,
    val unavailable: SeatPickerSeatAppearanceConfig?,
    val house: SeatPickerSeatAppearanceConfig?
)
