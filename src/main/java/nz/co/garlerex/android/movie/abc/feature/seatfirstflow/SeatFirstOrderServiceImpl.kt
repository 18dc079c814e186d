/*
 * Reads the seat-first switch from the UI flow settings and wraps the seat map repository for the
 * order's session. getSeatMap pairs the loaded theatre with the ticketing limit; setSeats asks the
 * repository to reserve the order's seats and maps its result code to success or an error.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.appservice.SeatMapRepository
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

/**
 * Seat-first ordering as the app settings switch it on; the seat map and the reservation go through
 * the order's seat map repository.
 */
class SeatFirstOrderServiceImpl @Inject constructor(
    private val uiFlowSettings: UiFlowSettings,
    private val ticketingSettings: TicketingSettings,
    private val seatMapRepository: SeatMapRepository,
    private val orderState: OrderState
) : SeatFirstOrderService {

    /**
     * fromCallable reads the setting on each subscription, not when this method is called.
     */
    override fun isSeatFirstOrderingEnabled(sessionId: String?): Single<Boolean> =
        Single.fromCallable { uiFlowSettings.enableSeatFirstOrdering() }

    /**
     * The ticket limit is read when the theatre arrives; a theatre and a limit of 10 give
     * (theatre, 10).
     */
    override fun getSeatMap(): Single<Pair<Theatre, Int>> =
        seatMapRepository.getOrderSessionSeatData().map { it to ticketingSettings.maxTicketsAllowed }

    /**
     * The seats must already be the order's selected seats; once the server holds them they become
     * the order's confirmed seats.
     */
    override fun setSeats(seats: List<Seat>): Completable =
        seatMapRepository.setSeatsForOrder()
            .doOnSuccess { response ->
                when (response.Result) {
                    ResultCode.OK -> orderState.setConfirmedSeatsInOrder(seats)
                    // An exception thrown in doOnSuccess becomes the Completable's error; only OK
                    // stores the seats as confirmed.
                    ResultCode.SeatsUnavailable -> throw SeatsAlreadyReservedException()
                    else -> throw Throwable(response.ErrorDescription)
                }
            }
            .ignoreElement()
}
