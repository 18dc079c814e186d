package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.RuleViolations

/**
 * A selection rule that the current seat selection breaks.
 */
data class SeatMapViolatedSeatSelectionRule(
    val name: RuleViolations
)
