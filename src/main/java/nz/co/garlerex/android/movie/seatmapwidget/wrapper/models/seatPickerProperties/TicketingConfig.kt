package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * The ticketing flow the page works in: seats first (tickets chosen later) or tickets first.
 */
data class TicketingConfig(
    val isSeatFirst: Boolean
)
