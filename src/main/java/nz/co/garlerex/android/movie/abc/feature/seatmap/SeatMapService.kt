/*
 * Contract for seat-map selection logic. Two checks compare the current selection with the
 * previous one to spot newly chosen wheelchair or companion seats. Two methods build the matching
 * warning AlertComponents, and one maps widget rule violations to an optional dialog.
 * SeatMapModule binds it to SeatMapServiceImpl.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import nz.co.garlerex.android.movie.abc.feature.concessions.seat.AlertComponents
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

const val maxAlertComponents = 3

const val pipeDelimiter = "|"

interface SeatMapService {

    fun isLatestSelectionWheelchairSeatIn(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?): Boolean

    fun isLatestSelectionCompanionSeat(seatsSelected: List<SeatMapSeat>?, lastSeatsSelected: List<SeatMapSeat>?): Boolean

    fun getWheelchairSeatWarningMessage(): AlertComponents

    fun getCompanionSeatWarningMessage(): AlertComponents

    /**
     * A null return means there is no dialog to show.
     */
    fun getSeatingValidationErrorMessage(violations: List<SeatMapViolatedSeatSelectionRule>?): DialogInfo?
}
