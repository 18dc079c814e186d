/*
 * Contract between the seat swap screen and its logic. The screen calls initialise first, then
 * feeds the seat map widget's status, its picks and validation results back in. It reads state
 * from the Behavior subjects, which replay their latest value to a new subscriber. The Publish
 * subjects carry one-off events that only current subscribers receive.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapPageStatus
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapValidationResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

/**
 * Behind the seat swap screen: shows a booking's seats on the seat map and moves the booking to
 * the seats picked instead.
 */
interface SeatSwapViewModel {
    val seatMap: BehaviorSubject<SeatMapMobileData>
    val pageStatus: BehaviorSubject<SeatMapPageStatus>
    val seatInfo: BehaviorSubject<String>
    val swapEnabled: BehaviorSubject<Boolean>
    /**
     * True while a swap request runs, so the screen can show progress.
     */
    val swapInProgress: BehaviorSubject<Boolean>

    /** Asks the seat map to check the picked seats; the answer comes to seatMapValidationResultReturned. */
    val performValidation: PublishSubject<Unit>
    val showAlert: PublishSubject<DialogInfo>
    /**
     * Fires once the new seats have been sent without error.
     */
    val seatsSwapped: PublishSubject<Unit>

    fun initialise(bookingId: String, cinemaId: String)

    fun retry()

    fun seatStatusUpdated(status: SeatMapWidgetViewStatus)

    fun selectedSeatsUpdated(seats: List<SeatMapSeat>?)

    fun swapSeats()

    fun seatMapValidationResultReturned(result: SeatMapValidationResult)
}
