package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Where an area lies on the seat layout.
 */
data class SeatMapAreaBoundary(
    val top: Double,
    val bottom: Double,
    val left: Double,
    val right: Double
)
