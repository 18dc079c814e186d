package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Colours of one seat type in each of its states.
 */
data class SeatAvailabilityColors(
    val unavailable: SeatColors,
    val selected: SeatColors,
    val available: SeatColors,
    val house: SeatColors
)
