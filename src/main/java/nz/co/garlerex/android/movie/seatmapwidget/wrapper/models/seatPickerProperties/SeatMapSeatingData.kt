/*
 * Groups the layout, area categories, screen, seat availabilities, reserved seat IDs and selection
 * limits into one value.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Only friendSeatIds may be null.
 */
data class SeatMapSeatingData(
    val seatLayout: SeatMapSeatLayout,
    val areaCategories: List<SeatMapAreaCategory>,
    val screen: SeatMapScreen,
    val seatAvailabilities: List<SeatMapSeatAvailability>,
    val reservedSeatIds: List<String>,
    val friendSeatIds: List<String>?,
    val seatSelectionLimits: SeatMapSeatSelectionLimits
)
