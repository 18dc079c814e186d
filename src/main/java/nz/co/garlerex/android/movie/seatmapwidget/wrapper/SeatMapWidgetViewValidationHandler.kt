/*
 * Receives a validation outcome: overall validity and any violated selection rules.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule

interface SeatMapWidgetViewValidationHandler {
    fun onWidgetValidated(isValid: Boolean, violatedRules: List<SeatMapViolatedSeatSelectionRule>?)
}
