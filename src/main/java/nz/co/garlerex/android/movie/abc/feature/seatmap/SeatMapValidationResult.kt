/*
 * Holds a seat-map validation outcome: a success flag plus the violated selection rules, which may
 * be null.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule

data class SeatMapValidationResult(val success: Boolean, val violations: List<SeatMapViolatedSeatSelectionRule>?)
