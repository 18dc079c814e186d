package nz.co.garlerex.android.movie.abc.feature.seatmap

import nz.co.garlerex.android.movie.abc.feature.concessions.seat.AlertComponents
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * Checks what kind of seat was chosen last and builds warnings and validation dialogs for the seat
 * map.
 */
interface SeatMapService {

    fun isLatestSelectionWheelchairSeatIn(allSeats: List<SeatMapSeat>, selectedSeats: List<SeatMapSeat>) : Boolean

    fun isLatestSelectionCompanionSeat(allSeats: List<SeatMapSeat>, selectedSeats: List<SeatMapSeat>) : Boolean

    /**
     * A null return means there is no warning to show.
     */
    fun getWheelchairSeatWarningMessage() : AlertComponents?

    fun getCompanionSeatWarningMessage() : AlertComponents?

    fun getSeatingValidationErrorMessage(validationErrors : List<SeatMapViolatedSeatSelectionRule>) : DialogInfo
}
