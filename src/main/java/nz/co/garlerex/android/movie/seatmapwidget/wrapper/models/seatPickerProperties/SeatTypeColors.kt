package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * This is used to set colors for all seat types at once.
 */
data class SeatTypeColors(
        val normal: SeatAvailabilityColors,
        val sofaLeft: SeatAvailabilityColors,
        val sofaMiddle: SeatAvailabilityColors,
        val sofaRight: SeatAvailabilityColors,
        val wheelchair: SeatAvailabilityColors,
        val companion: SeatAvailabilityColors,
        val friend: SeatAvailabilityColors
)
