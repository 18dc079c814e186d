/*
 * Contract for a seat map widget: load it with data and a handler, push selected seat ids, request
 * validation, and toggle visibility.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData

interface SeatMapWidget {
    fun loadSeatMap(seatMapMobileData: SeatMapMobileData,handler: SeatMapWidgetViewHandler)
    fun setSelectedIds(selectedSeatIds: List<String>, listener: OnSeatSelectedResult)
    fun validateSeatSelections(handler: SeatMapWidgetViewValidationHandler)
    fun show()
    fun hide()
}
