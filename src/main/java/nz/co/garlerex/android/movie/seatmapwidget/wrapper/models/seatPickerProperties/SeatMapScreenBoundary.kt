/*
 * Holds left and right edges as doubles, with no ordering check between the two.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapScreenBoundary(
    val left: Double,
    val right: Double
)
