/*
 * The seat-first fragment binds to these streams and inputs: the streams drive the widget, page,
 * footer and navigation, and the functions carry button presses and widget callbacks in.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapPageStatus
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapValidationResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * Seat map of the seat-first flow: seats are picked and reserved before tickets are chosen.
 */
interface SeatFirstSeatMapViewModel {
    val seatMap: Observable<SeatMapMobileData>
    /**
     * Each emission makes the fragment ask the widget to validate the selection, answered through
     * seatMapValidationResultReturned.
     */
    val performValidation: Observable<Unit>
    val pageStatus: Observable<SeatMapPageStatus>
    val continueEnabled: Observable<Boolean>
    val showAlert: Observable<DialogInfo>
    val showErrorToast: Observable<String>
    val continueButtonInProgress: Observable<Boolean>
    /**
     * Emits after the seats are reserved; the fragment then continues the wizard.
     */
    val orderSeatsSuccess: Observable<Unit>
    val orderCancelEvent: Observable<Unit>

    fun back()
    fun initialise()
    fun next()
    fun seatMapValidationResultReturned(result: SeatMapValidationResult)
    fun seatStatusUpdated(status: SeatMapWidgetViewStatus)
    /**
     * Receives the widget's selection as given, null included.
     */
    fun selectedSeatsUpdated(currentSelectedSeatsInWidget: List<SeatMapSeat>?)
}
