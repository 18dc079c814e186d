/*
 * The four states a seat can be in on the seat map.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Whether a seat can be picked: only AVAILABLE seats can.
 */
enum class SeatMapSeatAvailabilityStatus {
    AVAILABLE,
    SOLD,
    BROKEN,
    HOUSE
}
