/*
 * Immutable value that locates one seat by area, column and row number.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapSeatPosition(val areaNumber: Int, val columnNumber: Int, val rowNumber: Int)
