/*
 * Pairs a string id with an availability status, giving structural equality and copy as a data
 * class.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

data class SeatMapSeatAvailability(
    val id: String,
    val status: SeatMapSeatAvailabilityStatus
)
