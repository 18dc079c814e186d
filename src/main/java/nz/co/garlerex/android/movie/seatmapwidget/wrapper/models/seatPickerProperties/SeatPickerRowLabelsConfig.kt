/*
 * Holds row label size, margin, shape and border settings, each nullable.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatPickerRowLabelsConfig(
    val size: Int?,
    val margin: Int?,
    val shape: SeatPickerShape?,
    val borderRadius: Int?,
    val borderWidth: Int?
)
