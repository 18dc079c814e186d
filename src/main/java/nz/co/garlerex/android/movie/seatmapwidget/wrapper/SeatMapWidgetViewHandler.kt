/*
 * Callbacks a seat map widget uses to report its loading outcome and seat selection changes.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

interface SeatMapWidgetViewHandler {
    fun onWidgetStartResult(status: SeatMapWidgetViewStatus)
    fun onWidgetSeatSelected(seats: List<SeatMapSeat>?, status: SeatMapWidgetViewStatus)
}
