/*
 * Combines an integer layout id with its outer boundary, screen boundary and list of areas.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapSeatLayout(
    val id: Int,
    val boundary: SeatMapSeatLayoutBoundary,
    val screenBoundary: SeatMapScreenBoundary,
    val areas: List<SeatMapArea>
)
