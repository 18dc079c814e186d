package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result

/**
 * The page's reply to "validateSelection": whether the selection holds, and the rules it breaks.
 */
data class SeatMapValidationResult(
    val status: Boolean?,
    val violations: List<SeatMapViolatedSeatSelectionRule>?
)
