package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * The page's "seatSelected" message: every seat selected now.
 */
data class SeatMapSelectSeatResult(
    val seats: List<SeatMapSeat>?
)
