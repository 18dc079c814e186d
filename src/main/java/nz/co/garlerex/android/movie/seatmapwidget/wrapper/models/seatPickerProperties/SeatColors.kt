package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Hex colours of a seat and of its label; a null label colour leaves the page's own.
 */
data class SeatColors(
    val fill: String,
    val text: String? = null
)
