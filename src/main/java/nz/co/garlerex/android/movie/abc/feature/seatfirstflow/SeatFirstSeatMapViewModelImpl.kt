/*
 * Drives a seat-first seat map screen. It loads the theatre map and builds the widget data, tracks
 * the selection the widget reports, and on confirmation stores the seats in the order state and
 * sends them through the order service. Results reach the view through Rx subjects.
 * BehaviorSubjects replay the latest map, page status and button state to new observers, while
 * PublishSubjects carry one-shot alerts, toasts and navigation events. The usual flow is
 * initialise, then selectedSeatsUpdated, then next (which emits performValidation), then
 * seatMapValidationResultReturned. areaCategoriesByCode is filled by each map load and read
 * whenever widget seats are converted.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogInfo
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapModelAdapter
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapPageStatus
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapSeatFirstConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapService
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapSoldOutException
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapValidationResult
import nz.co.garlerex.android.movie.abc.feature.seatmap.toDomainSeat
import nz.co.garlerex.android.movie.abc.feature.seatmap.toSelectedSeat
import nz.co.garlerex.android.movie.abc.models.SelectedSeatUtils
import nz.co.garlerex.android.movie.abc.service.LoyaltyAccessTokenExpiredException
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.mobileApi.models.GeneralConnectionError
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetViewStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import unnamed.AreaCategory
import unnamed.Logger

class SeatFirstSeatMapViewModelImpl @Inject constructor(
    private val seatFirstOrderService: SeatFirstOrderService,
    private val seatMapModelAdapter: SeatMapModelAdapter,
    private val seatMapService: SeatMapService,
    private val seatingSettings: SeatingSettings,
    private val stringResources: StringResources,
    private val errorPresenter: IErrorPresenter,
    private val orderState: OrderState,
    private val orderStateService: OrderStateService
) : ViewModel(),
    SeatFirstSeatMapViewModel {

    /**
     * A BehaviorSubject, so a view that subscribes again after recreation gets the last built map
     * without another load.
     */
    override val seatMap: BehaviorSubject<SeatMapMobileData> = BehaviorSubject.create()

    /**
     * Emitted only by next. The validation outcome comes back through
     * seatMapValidationResultReturned.
     */
    override val performValidation: PublishSubject<Unit> = PublishSubject.create()
    override val pageStatus: BehaviorSubject<SeatMapPageStatus> = BehaviorSubject.create()
    override val continueEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val showAlert: PublishSubject<DialogInfo> = PublishSubject.create()
    override val showErrorToast: PublishSubject<String> = PublishSubject.create()
    override val continueButtonInProgress: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val orderSeatsSuccess: PublishSubject<Unit> = PublishSubject.create()
    override val orderCancelEvent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The latest selection reported by the widget. It is null before the first report and after a
     * reservation conflict, and it is read by validation and by loadSeatMap.
     */
    private var currentSelectedSeatsInWidget: List<SeatMapSeat>? = null
    private val disposables = CompositeDisposable()

    /**
     * Keyed by AreaCategoryCode. Each load overwrites matching entries but never clears the map,
     * so categories from earlier loads remain.
     */
    private val areaCategoriesByCode = HashMap<String, AreaCategory>()

    override fun back() {

        orderStateService.resetAndCancelOrder()
    }

    override fun initialise() {
        loadSeatMap()
    }

    override fun next() {
        performValidation.onNext(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending seat map or setSeats subscription, so their callbacks cannot emit
        // after the view model is cleared.
        disposables.clear()
    }

    override fun seatMapValidationResultReturned(result: SeatMapValidationResult) {
        if (result.success) {
            // A successful validation with no reported selection does nothing: the order state is
            // not updated and no request is sent.
            val selectedSeats = currentSelectedSeatsInWidget ?: return

            // Each seat's in-seat-delivery flag comes from its area category, so the result
            // depends on a map having been loaded.
            val newSelectedSeats = selectedSeats.map { seat ->
                seat.toSelectedSeat(
                    SelectedSeatUtils.isInSeatDeliveryEnabled(
                        seat.areaCategoryId,
                        areaCategoriesByCode
                    )
                )
            }
            // The order state is updated before the request, so it keeps this selection if
            // setSeats fails, except for the reservation conflict, which clears it.
            orderState.selectedSeats.setSelectedSeats(newSelectedSeats)


            val newSeatMapSeats = selectedSeats.map { it.toDomainSeat() }

            // While the request runs, the button shows progress and is disabled. doFinally
            // restores it after completion, error or disposal.
            seatFirstOrderService.setSeats(newSeatMapSeats)
                .doOnSubscribe {
                    continueButtonInProgress.onNext(true)
                    continueEnabled.onNext(false)
                }
                .doFinally {
                    continueButtonInProgress.onNext(false)
                    continueEnabled.onNext(true)
                }
                .subscribeBy(
                    onError = { ex ->
                        Logger.e(ex)
                        val errorMessage = when (ex) {
                            is SeatsAlreadyReservedException -> {
                                // Drop the stale selection and reload the map
                                currentSelectedSeatsInWidget = null
                                // Both copies of the selection are cleared before reloading, so
                                // loadSeatMap falls back to an empty list and the new map has
                                // nothing preselected.
                                orderState.selectedSeats.setSelectedSeats(null)
                                loadSeatMap()
                                stringResources.getString(R.string.seat_allocation_general_error)
                            }
                            is GeneralConnectionError -> stringResources.getString(R.string.message_generic_network_error)
                            else -> stringResources.getString(R.string.message_generic_network_error)
                        }
                        if (ex is LoyaltyAccessTokenExpiredException) {
                            // A token-expiry error cancels the whole order and is shown as a toast
                            // rather than a dialog. It reaches the else branch above, so its text
                            // is the generic network error.
                            orderState.reset(false)
                            orderCancelEvent.onNext(Unit)
                            showErrorToast.onNext(errorMessage)
                        } else {
                            showAlert.onNext(DialogInfo(title = "", message = errorMessage))
                        }
                    },
                    onComplete = {
                        orderSeatsSuccess.onNext(Unit)
                    }
                ).addTo(disposables)
        } else {
            // For a failed validation, an alert appears only when the service returns a message
            // for the violations. A null result shows nothing.
            seatMapService.getSeatingValidationErrorMessage(result.violations)?.let {
                showAlert.onNext(it)
            }
        }
    }

    override fun seatStatusUpdated(status: SeatMapWidgetViewStatus) {
        when (status) {
            // Both normal statuses only move the page out of loading.
            SeatMapWidgetViewStatus.LoadingComplete,
            SeatMapWidgetViewStatus.SelectionChanged -> {

                pageStatus.onNext(SeatMapPageStatus.IDLE)
            }
            else -> {
                // Any other widget status also ends loading, and then reports a generic network
                // error.
                pageStatus.onNext(SeatMapPageStatus.IDLE)
                errorPresenter.showError(stringResources.getString(R.string.message_generic_network_error))
            }
        }
    }

    override fun selectedSeatsUpdated(currentSelectedSeatsInWidget: List<SeatMapSeat>?) {
        // The new list is compared with the previous one before the field is overwritten below,
        // which is why the assignment comes last. Both warnings can fire on the same update.
        if (seatMapService.isLatestSelectionCompanionSeat(currentSelectedSeatsInWidget, this.currentSelectedSeatsInWidget) &&
            seatingSettings.showCompanionSeatPurchaseWarning
        ) {
                showAlert.onNext(DialogInfo(title = "", message = seatMapService.getCompanionSeatWarningMessage().message))
        }

        if (seatMapService.isLatestSelectionWheelchairSeatIn(currentSelectedSeatsInWidget, this.currentSelectedSeatsInWidget) &&
            seatingSettings.showSpecialSeatPurchaseWarning
        ) {

            showAlert.onNext(DialogInfo(title = "", message = seatMapService.getWheelchairSeatWarningMessage().message))
        }

        this.currentSelectedSeatsInWidget = currentSelectedSeatsInWidget

        // Continue is enabled only for a non-empty selection. A null or empty list disables it.
        continueEnabled.onNext(currentSelectedSeatsInWidget != null && currentSelectedSeatsInWidget.isNotEmpty())
    }

    private fun loadSeatMap() {

        // The page stays LOADING until seatStatusUpdated reports a widget status or the load
        // fails.
        pageStatus.onNext(SeatMapPageStatus.LOADING)

        // Captured before the asynchronous load, so a retry keeps the seats picked so far. On the
        // first load it is null, so the seats saved in the order state are used instead.
        val currentSeats = currentSelectedSeatsInWidget
        seatFirstOrderService.getSeatMap()
            .subscribeBy(
                onSuccess = { (theatre: Theatre, maxTicketsAllowed: Int) ->

                    theatre.AreaCategories.forEach { areaCategory ->
                        areaCategoriesByCode[areaCategory.AreaCategoryCode] = areaCategory
                    }

                    val selectedSeats =
                        if (currentSeats != null && currentSeats.isNotEmpty()) {
                            // A non-empty widget selection takes precedence over the seats stored
                            // in the order state.
                            currentSeats.map { seat: SeatMapSeat ->
                                seat.toSelectedSeat(
                                    SelectedSeatUtils.isInSeatDeliveryEnabled(
                                        seat.areaCategoryId,
                                        areaCategoriesByCode
                                    )
                                )
                            }
                        } else {
                            orderState.selectedSeats.selectedSeats.orEmpty()
                        }

                    var friendsBookingSeats = orderState.friendsBookingInfo?.seats?.toList()

                    val mobileData = seatMapModelAdapter.getSeatMapWidgetConfig(
                        theatre,
                        friendsBookingSeats,
                        selectedSeats,
                        SeatMapSeatFirstConfig(maxTicketsAllowed = maxTicketsAllowed)
                    )

                    seatMap.onNext(mobileData)
                },
                onError = { error ->
                    Logger.e(error)
                    if (error is SeatMapSoldOutException) {
                        // Sold out gets its own page status.
                        pageStatus.onNext(SeatMapPageStatus.SOLD_OUT)
                    } else {
                        // Any other error offers a retry.
                        pageStatus.onNext(SeatMapPageStatus.RETRY)
                    }
                }
            ).addTo(disposables)
    }
}
