/*
 * Drives the seat swap screen by pushing state through Rx subjects. initialise reads the booking
 * from the local store and loads its seat map. The widget's status and picks come back through
 * seatStatusUpdated and selectedSeatsUpdated. swapSeats only asks for validation, and
 * seatMapValidationResultReturned then sends the swap. The booking, booked seats and picked seats
 * are shared between these calls, so initialise must come first, and every subscription ends when
 * the view model is cleared.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackSwapSeatsFinish
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapModelAdapter
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapPageStatus
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapService
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketFirstConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapValidationResult
import nz.co.garlerex.android.movie.abc.feature.seatmap.toDomainSeat
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.utils.getAllocatedSeats
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

class SeatSwapViewModelImpl @Inject constructor(
    private val seatSwapService: SeatSwapService,
    private val bookingsRepository: BookingsRepository,
    private val seatMapModelAdapter: SeatMapModelAdapter,
    private val seatMapService: SeatMapService,
    private val stringResources: StringResources,
    val analyticsService: IAnalyticsService
) : ViewModel(), SeatSwapViewModel {

    override val seatMap: BehaviorSubject<SeatMapMobileData> = BehaviorSubject.create()
    override val pageStatus: BehaviorSubject<SeatMapPageStatus> = BehaviorSubject.create()
    override val seatInfo: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Starts false, so swapping stays off until the picks differ from the booked seats.
     */
    override val swapEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val swapInProgress: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val performValidation: PublishSubject<Unit> = PublishSubject.create()
    override val showAlert: PublishSubject<DialogInfo> = PublishSubject.create()
    override val seatsSwapped: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Set only by initialise; null when the booking is not stored locally, which makes loading and
     * swapping stop early.
     */
    private var booking: Booking? = null
    /**
     * Refreshed on every load and sent as the old seats in a swap; selectedSeatsUpdated compares
     * the picks against it.
     */
    private var bookedSeats: List<Seat> = emptyList()
    private var pickedSeats: List<SeatMapSeat> = emptyList()
    private val disposables = CompositeDisposable()

    override fun initialise(bookingId: String, cinemaId: String) {
        booking = bookingsRepository.getLocalBooking(bookingId)
        loadSeatMap()
    }

    override fun retry() {
        loadSeatMap()
    }

    /**
     * The booking's seats are marked as picked on the map, and each area category takes as many
     * seats as the booking holds there (ticket-first limits).
     */
    private fun loadSeatMap() {
        // Without a booking the page goes straight to RETRY, and a retry lands here again with the
        // same result.
        val booking = booking ?: return pageStatus.onNext(SeatMapPageStatus.RETRY)
        pageStatus.onNext(SeatMapPageStatus.LOADING)
        bookedSeats = booking.getAllocatedSeats()
        seatSwapService.getSeatMapForBooking(booking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { theatre ->
                    seatMap.onNext(seatMapModelAdapter.getSeatMapWidgetConfig(theatre, null, emptyList(), SeatMapTicketFirstConfig))
                },
                onError = { pageStatus.onNext(SeatMapPageStatus.RETRY) }
            ).addTo(disposables)
    }

    override fun seatStatusUpdated(status: SeatMapWidgetViewStatus) {
        pageStatus.onNext(if (status == SeatMapWidgetViewStatus.LoadingFailed) SeatMapPageStatus.RETRY else SeatMapPageStatus.IDLE)
    }

    /**
     * Swapping is offered once the picked seats differ from the booked ones.
     */
    override fun selectedSeatsUpdated(seats: List<SeatMapSeat>?) {
        pickedSeats = seats.orEmpty()
        // Each pick reads as its row label and seat label, falling back to the column number; e.g.
        // row F with no label at column 7 gives F-7.
        seatInfo.onNext(pickedSeats.joinToString(", ") { "${it.rowLabel}-${it.label ?: it.position.columnNumber}" })
        // Both sides become sets of area, row and column, so order and duplicates are ignored:
        // picking the booked seats in another order keeps swapping off, as does picking nothing.
        val booked = bookedSeats.map { Triple(it.areaNumber, it.rowIndex, it.columnIndex) }.toSet()
        val picked = pickedSeats.map { Triple(it.position.areaNumber, it.position.rowNumber, it.position.columnNumber) }.toSet()
        swapEnabled.onNext(picked.isNotEmpty() && picked != booked)
    }

    override fun swapSeats() {
        // The swap itself waits for the seat map's answer in seatMapValidationResultReturned.
        performValidation.onNext(Unit)
    }

    override fun seatMapValidationResultReturned(result: SeatMapValidationResult) {
        if (!result.success) {
            // When no message exists for the violations, nothing is shown and the swap is not
            // sent.
            seatMapService.getSeatingValidationErrorMessage(result.violations)?.let { showAlert.onNext(it) }
            return
        }
        val booking = booking ?: return
        trackSwapSeatsFinish()
        seatSwapService.swapSeats(bookedSeats, pickedSeats.map { it.toDomainSeat() }, booking)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                swapInProgress.onNext(true)
                swapEnabled.onNext(false)
            }
            .doFinally { swapInProgress.onNext(false) }
            .subscribeBy(
                onSuccess = { seatsSwapped.onNext(Unit) },
                onError = { error ->
                    swapEnabled.onNext(true)
                    val message = if (error is SeatSwapAreaCategorySeatCountException) {
                        stringResources.getString(R.string.seat_swap_error_area_category_seat_count)
                    } else {
                        stringResources.getString(R.string.message_generic_network_error)
                    }
                    showAlert.onNext(DialogInfo(stringResources.getString(R.string.seat_swap_error_title), message))
                }
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing cancels pending loads and swaps, so their callbacks no longer reach the
        // subjects.
        disposables.clear()
    }
}
