/*
 * Holds whether area labels show (required but nullable) and an optional margin.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

public data class SeatPickerAreaLabelsConfig(
    val show: Boolean?,
    val margin: Int? = null
)
