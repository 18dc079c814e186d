/*
 * Describes one seat by id, area category id, position, group id list, row label and type; label
 * may be null.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapSeat(
    val id: String,
    val areaCategoryId: String,
    val position: SeatMapSeatPosition,
    val seatGroupIds: List<String>,
    val label: String?,
    val rowLabel: String,
    val type: SeatMapSeatType
)
