/*
 * The contract for the seat map screen's logic, which reports warnings and invalid manual entries
 * through PublishSubjects. A PublishSubject delivers only the events emitted after a subscription,
 * so the screen must subscribe before any selection is processed.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewValidationHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import unnamed.SelectedSeat

/**
 * Behind the seat map screen: checks each new selection for wheelchair and companion seats and
 * turns broken selection rules into a dialog.
 */
interface SeatMapWidgetViewModel {
    val manualSeatSelectionInvalidEvent: PublishSubject<Boolean>
    val companionSeatWarningEvent: PublishSubject<AlertComponents>
    val wheelchairSeatWarningEvent: PublishSubject<AlertComponents>
    /**
     * Separate validation handlers are used for typed row-and-seat entry and for taps on the map.
     */
    val manualSeatSelectionValidationHandler: SeatMapWidgetViewValidationHandler
    val normalSeatSelectionValidationHandler: SeatMapWidgetViewValidationHandler

    /**
     * Returns null when the broken rules produce no dialog to show.
     */
    fun getSeatingValidationErrorMessage(rules: List<SeatMapViolatedSeatSelectionRule>): DialogInfo?

    fun processSeatSelection(selection: List<SeatMapSeat>)

    fun setExistingSeatSelections(seatMapModelConverter: SeatMapModelConverter, selections: List<SelectedSeat>?)
}
