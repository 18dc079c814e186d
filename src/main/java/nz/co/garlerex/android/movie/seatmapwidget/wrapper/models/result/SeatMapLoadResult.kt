package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result

/**
 * The page's "widgetLoaded" message: whether the seat map could be drawn.
 */
data class SeatMapLoadResult(
    val success: Boolean
)
