/*
 * Holds screen height, margin, bevel offset and position; every field is nullable.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerScreenConfig(
    val height: Int?,
    val margin: Int?,
    val bevelOffset: Int?,
    val position: SeatPickerScreenPosition?
)
