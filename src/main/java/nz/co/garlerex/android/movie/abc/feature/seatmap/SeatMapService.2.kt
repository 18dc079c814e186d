package nz.co.garlerex.android.movie.abc.feature.seatmap

import nz.co.garlerex.android.movie.abc.feature.concessions.seat.AlertComponents
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * Number of pipe-separated parts an override text needs to supply its own title, message and
 * button.
 */
const val maxAlertComponents = 3

/**
 * Separator between the parts of a warning override text.
 */
const val pipeDelimiter = "|"

/**
 * Decides seat type warnings and builds alert and dialog text for the seat map.
 */
interface SeatMapService {

    fun isLatestSelectionCompanionSeat(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?): Boolean

    fun isLatestSelectionWheelchairSeatIn(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?): Boolean

    fun getCompanionSeatWarningMessage(): AlertComponents

    fun getSeatingValidationErrorMessage(violations: List<SeatMapViolatedSeatSelectionRule>?): DialogInfo?

    fun getWheelchairSeatWarningMessage(): AlertComponents
}
