/*
 * Groups a row's integer number and string label with its ordered list of seats.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapRow(
    val number: Int,
    val label: String,
    val seats: List<SeatMapSeat>
)
