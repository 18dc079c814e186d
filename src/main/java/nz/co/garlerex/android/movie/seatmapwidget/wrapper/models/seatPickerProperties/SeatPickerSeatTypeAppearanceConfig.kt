/*
 * Holds an optional appearance-states config for each seat type, any of which may be null;
 * SeatPickerSeatsConfig.start fills the normal and three sofa slots with one shared states object.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * SeatPickerSeatsConfig.start builds this positionally, so reordering these parameters would
 * silently move appearances to other seat types.
 */
data class SeatPickerSeatTypeAppearanceConfig (
    val default: SeatPickerSeatAppearanceStatesConfig?,
    val normal: SeatPickerSeatAppearanceStatesConfig?,
    val wheelchair: SeatPickerSeatAppearanceStatesConfig?,
    val companion: SeatPickerSeatAppearanceStatesConfig?,
    val sofaLeft: SeatPickerSeatAppearanceStatesConfig?,
    val sofaMiddle: SeatPickerSeatAppearanceStatesConfig?,
    val sofaRight: SeatPickerSeatAppearanceStatesConfig?,
    val friend: SeatPickerSeatAppearanceStatesConfig?
)
