/*
 * Loads a session's seat layout from a ticketing or data REST API, caches it in SeatingData, and
 * sends the order's chosen seats back to the ticketing API. Each result is an RxJava Single
 * (imported as ApiCall) that reads cinema and session ids from the shared OrderState when it runs,
 * so those ids must be set before subscribing. getOrderSessionSeatData caches the layout and also
 * rebuilds OrderState.selectedSeats from it, while getSeatLayout only caches. setSeatsForOrder
 * posts the selected seats, then stores the returned order through OrderStateService before
 * emitting the response.
 */
package nz.co.garlerex.android.movie.abc.appservice

import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.framework.service.requests.GetSessionSeatDataRequest
import nz.co.garlerex.android.framework.service.requests.SelectedSeatRequestEntity
import nz.co.garlerex.android.framework.service.requests.SetSelectedSeatsRequest
import nz.co.garlerex.android.framework.service.responses.SetSelectedSeatsResponse
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.feature.order.toDomain
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.service.restdata.IRestDataApi
import nz.co.garlerex.android.movie.abc.service.restticketing.IRestTicketingApi
import nz.co.garlerex.android.movie.abc.service.tasks.RequestFactory
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

import io.reactivex.Single as ApiCall
import com.google.inject.Inject
import io.reactivex.internal.operators.single.SingleJust as ResponseWrapper
import com.google.common.collect.ImmutableList as SeatCollection

class SeatMapRepositoryImpl @Inject constructor(
    private val restDataApi: IRestDataApi,
    private val seatingData: SeatingData,
    private val orderState: OrderState,
    private val orderStateService: OrderStateService,
    private val userSessionManager: UserSessionManager,
    private val connectivitySettings: ConnectivitySettings,
    private val restTicketingApi: IRestTicketingApi
) : SeatMapRepository {

    override fun getOrderSessionSeatData(): ApiCall<Theatre> {
        // The request is built inside flatMap, so OrderState is read only once the current token
        // emits, not when this method is called.
        return userSessionManager.currentToken.map { it.orderSessionId }.flatMap { it ->
            val request = RequestFactory.create(GetSessionSeatDataRequest::class.java,
                connectivitySettings) as GetSessionSeatDataRequest
            request.CinemaId = orderState.cinemaId
            // we do not care about the returned order
            request.ReturnOrder = false
            request.SeatDataFormat = 2
            request.SessionId = orderState.ticketingSessionId
            request.ExcludeAreasWithoutTickets = false
            request.IncludeBrokenSeats = true
            request.IncludeHouseSpecialSeats = true
            request.IncludeGreyAndSofaSeats = true
            request.IncludeAllSeatPriorities = true
            request.IncludeSeatNumbers = true
            request.IncludeCompanionSeats = true
            request.UserSessionId = it

            restTicketingApi.getOrderSessionSeatData(request)
                .map {
                    // Throwing inside map turns the Single into an error, so a non-OK result never
                    // reaches the caching step below.
                    if (it.result != ResultCode.OK) {

                        throw Throwable(it.errorDescription)
                    }

                    // A missing layout becomes an empty Theatre, which is still cached and used to
                    // rebuild the selected seats.
                    val theatre = it?.seatLayoutData ?: Theatre()
                    // The layout is cached under the indexing session id, while the request above
                    // carries the ticketing session id, so the two ids must belong to the same
                    // session.
                    persistSeatLayoutAndUpdateOrder(theatre,
                        orderState.indexingSessionId)

                    theatre
                }
        }
    }

    override fun getSeatLayout(cinemaId: String,
        indexingSessionId: String,
        ticketingSessionId: String): ApiCall<Theatre> {

        return restDataApi.getSeatPlanLayout(cinemaId, ticketingSessionId, userSessionManager.orderId)
            .flatMap { ApiCall.just(it.SeatLayoutData) }
            .doOnSuccess {
                persistSeatLayout(it, indexingSessionId)
            }
    }

    private fun persistSeatLayout(seatLayoutData: Theatre, indexingSessionId: String) {
        seatingData.putSeatsForSession(indexingSessionId, seatLayoutData)
    }

    override fun persistSeatLayoutAndUpdateOrder(theatre: Theatre, sessionId: String) {
        seatingData.putSeatsForSession(sessionId, theatre)
        // refresh the order's selected seats from the new theatre layout
        orderState.selectedSeats = orderState.selectedSeats.apply {
            setFromTheatre(theatre)
        }
    }

    override fun setSeatsForOrder(): ApiCall<SetSelectedSeatsResponse> {
        // Only the first emission of the token stream is used, and an empty token fails the Single
        // with IllegalArgumentException before any request is built.
        return userSessionManager.userSessionToken.firstOrError().map {
            it.get() ?: throw IllegalArgumentException()
        }
            .flatMap { userSessionToken ->
                val request = RequestFactory.create(SetSelectedSeatsRequest::class.java,
                    connectivitySettings) as SetSelectedSeatsRequest
                request.ReturnOrder = true
                request.CinemaId = orderState.cinemaId
                request.UserSessionId = userSessionToken.orderSessionId
                request.SessionId = orderState.ticketingSessionId
                // A null seat list is replaced by an empty ImmutableList, so the request then
                // carries no seats.
                val seats = orderState.selectedSeats.selectedSeats ?: SeatCollection.of()


                request.SelectedSeats = seats.map { seat ->
                    SelectedSeatRequestEntity(
                        seat.AreaCategoryCode,
                        seat.AreaNumber.toInt(),
                        seat.RowIndex.toInt(),
                        seat.ColumnIndex.toInt()
                    )
                }
                restTicketingApi.setSelectedSeats(request)
            }.flatMap {
                // The Completable from updateOrderState must finish before the same response is
                // emitted, and if it fails the caller gets that error instead of the response.
                orderStateService.updateOrderState(it.Order.toDomain()).andThen(ResponseWrapper(it))
            }
    }
}
