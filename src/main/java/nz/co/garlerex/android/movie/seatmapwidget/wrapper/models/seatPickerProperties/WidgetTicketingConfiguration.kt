package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Whether the picked seats reserve a booking that is already held.
 */
data class WidgetTicketingConfiguration(
    val isReserveBooking: Boolean
)
