/*
 * Describes one seat look: an icon string, label visibility and x/y label offsets, all nullable.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerSeatAppearanceConfig(
    val icon: String?,
    val showLabels: Boolean?,
    val labelOffsetX: Int?,
    val labelOffsetY: Int?
)
