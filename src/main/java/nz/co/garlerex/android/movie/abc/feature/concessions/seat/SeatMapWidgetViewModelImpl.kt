/*
 * Holds seat selection state for the seat map widget and publishes RxJava events for invalid
 * selections and for companion or wheelchair seat warnings. setExistingSeatSelections seeds
 * seatSelections by turning stored selected seats into widget seats through the converter's
 * findSeatMapSeat. processSeatSelection then compares each new widget selection with that stored
 * list through SeatMapService and replaces it. The events are PublishSubjects, so a subscriber
 * sees only events emitted after it subscribes. Warning texts and error dialogs come from
 * SeatMapService, while seatingSettings only turns the warnings on or off.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapService
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsService
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewValidationHandler
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapViolatedSeatSelectionRule
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapWidgetConfigurationSeatPosition

import io.reactivex.subjects.PublishSubject as EventSubject
import com.google.inject.Inject
import unnamed.SelectedSeat

class SeatMapWidgetViewModelImpl @Inject constructor(
    private val stringResources: StringResources,
    private val seatingSettings: SeatingSettings,
    private val settingsService: SettingsService,
    private val seatMapService: SeatMapService,
) : SeatMapWidgetViewModel {

    /**
     * Emits true whenever either validation handler reports an invalid result, and emits nothing
     * for valid ones.
     */
    override var manualSeatSelectionInvalidEvent = EventSubject.create<Boolean>()

    override val companionSeatWarningEvent = EventSubject.create<AlertComponents>()
    override val wheelchairSeatWarningEvent = EventSubject.create<AlertComponents>()
    var seatSelections: List<SeatMapSeat>? = null

    /**
     * Both handlers publish only true on the same subject. The violated rules reach subscribers
     * only by passing them to getSeatingValidationErrorMessage, which turns them into a dialog.
     */
    private val manualHandler = object : SeatMapWidgetViewValidationHandler {
        override fun onWidgetValidated(
            isValid: Boolean,
            seatMapViolatedSeatSelectionRules: List<SeatMapViolatedSeatSelectionRule>?,
        ) {
            if (!isValid) {
                manualSeatSelectionInvalidEvent.onNext(true)
            }
        }
    }

    private val normalHandler = object : SeatMapWidgetViewValidationHandler {
        override fun onWidgetValidated(
            isValid: Boolean,
            seatMapViolatedSeatSelectionRules: List<SeatMapViolatedSeatSelectionRule>?,
        ) {
            if (!isValid) {
                manualSeatSelectionInvalidEvent.onNext(true)
            }
        }
    }

    override val manualSeatSelectionValidationHandler: SeatMapWidgetViewValidationHandler
        get() {
            return manualHandler
        }

    override val normalSeatSelectionValidationHandler: SeatMapWidgetViewValidationHandler
        get() {
            return normalHandler
        }

    override fun getSeatingValidationErrorMessage(rules: List<SeatMapViolatedSeatSelectionRule>): DialogInfo? {
        return seatMapService.getSeatingValidationErrorMessage(rules)
    }

    /**
     * At most one warning fires per call. The companion check runs first, and the wheelchair
     * warning is considered only when the companion one is not shown. The stored selection is
     * replaced in every case, so the next call compares against this one.
     */
    override fun processSeatSelection(selection: List<SeatMapSeat>) {
        if (seatMapService.isLatestSelectionCompanionSeat(selection, seatSelections) &&
            seatingSettings.showCompanionSeatPurchaseWarning
        ) {
            companionSeatWarningEvent.onNext(seatMapService.getCompanionSeatWarningMessage())
        } else if (seatMapService.isLatestSelectionWheelchairSeatIn(selection, seatSelections) &&
            seatingSettings.showSpecialSeatPurchaseWarning
        ) {
            wheelchairSeatWarningEvent.onNext(seatMapService.getWheelchairSeatWarningMessage())
        }
        seatSelections = selection
    }

    override fun setExistingSeatSelections(
        seatMapModelConverter: SeatMapModelConverter,
        selections: List<SelectedSeat>?,
    ) {
        // A null input gives an empty list rather than null. Seats the converter cannot find are
        // dropped, so three stored seats with one unknown position leave two entries.
        if (selections == null) {
            seatSelections = emptyList()
        } else {
            val seatMapSeats = mutableListOf<SeatMapSeat>()
            selections.forEach {
                val seat = SeatMapWidgetConfigurationSeatPosition(
                    areaNumber = it.AreaNumber,
                    rowIndex = it.RowIndex,
                    columnIndex = it.ColumnIndex,
                    areaCategoryCode = it.AreaCategoryCode
                )
                seatMapModelConverter.findSeatMapSeat(seat)?.let { seat -> seatMapSeats.add(seat) }
            }
            seatSelections = seatMapSeats
        }
    }
}
