/*
 * Builds and updates the shared in-memory order held in orderState for each purchase flow. Every
 * resetOrderStateFor... method, directly or by delegation, starts a new order through
 * orderState.createNewOrder with the member's login state and fills in customer details. It then
 * sets the flow type, delivery mode and cinema, film or booking ids, and some of these methods
 * also cancel the server order and clear deals. Server answers come back through
 * setConcessionsForOrder, which calls updateConcessionsFromOrderState, and through
 * updateOrderState. These return deferred Completables that change nothing until subscribed and
 * end by recalculating the order total.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data

import java.util.concurrent.Callable

import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings
import nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionOrderMappingUtility
import nz.co.garlerex.android.movie.abc.feature.deals.data.DealRepository
import nz.co.garlerex.android.movie.abc.feature.order.Order
import nz.co.garlerex.android.movie.abc.feature.order.toDomain
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithRetry
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.SelectedSeats
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.service.restticketing.IRestTicketingApi
import nz.co.garlerex.android.movie.abc.service.tasks.RequestFactory
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType
import nz.co.garlerex.android.movie.abc.utils.addSeatsFromServer
import nz.co.garlerex.android.movie.abc.utils.addTicketsFromServer
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

import io.reactivex.Completable as ApiTask
import com.google.inject.Inject
import io.reactivex.internal.operators.completable.CompletableEmpty as CompletedTask
import io.reactivex.internal.operators.completable.CompletableDefer as DeferTask
import unnamed.ConcessionsRequest
import unnamed.Logger
import unnamed.OrderV1Entity
import unnamed.SelectedSeat
import io.reactivex.CompletableSource

/**
 * Holds no state of its own: every method reads or writes the injected orderState, and callers see
 * the changes through that shared object.
 */
class OrderStateService @Inject constructor(
    private val orderState: OrderState,
    private val userSettings: UserSettings,
    private val restTicketingApi: IRestTicketingApi,
    private val sessionData: SessionData,
    private val uiFlowSettings: UiFlowSettings,
    private val dealRepository: DealRepository,
    private val loyaltyService: LoyaltyService,
    private val concessionOrderMappingUtility: IConcessionOrderMappingUtility,
    private val orderIdStorage: OrderIdStorage,
    private val userSessionManager: UserSessionManager,
    private val connectivitySettings: ConnectivitySettings
) : IOrderStateService {

    /**
     * Writes orderState.concessionDeliveryMode, and a food-and-drink setting limited to one option
     * overrides the requested mode. For example, a request of 3 becomes 1 under
     * INSEATDELIVERYONLY, 2 under COUNTERPICKUPONLY, and stays 3 in any other mode.
     */
    private fun setOrderStateDevlieryMode(mode: Int) {
        orderState.concessionDeliveryMode =
            if (uiFlowSettings.foodAndDrinkMode == FoodAndDrinkMode.INSEATDELIVERYONLY)
                1
            else if (uiFlowSettings.foodAndDrinkMode == FoodAndDrinkMode.COUNTERPICKUPONLY)
                2
            else
                mode
    }

    override fun acceptTermsAndConditions(accepted: Boolean) {
        orderState.acceptedTermsAndConditions = accepted
    }

    override fun areTermsAndConditionsAccepted(): Boolean {
        return orderState.acceptedTermsAndConditions
    }

    override fun reset() {
        // Passes the member login state so the reset order matches the current loyalty session.
        orderState.reset(loyaltyService.isMemberLoggedIn)
    }

    override fun resetAndCancelOrder() {
        // Local state is reset only once the cancel succeeds; on failure the error is logged and
        // the order state is left as it was.
        restTicketingApi.cancelOrder()
                .done { reset() }
                .fail { e -> Logger.tree.e(e) }
    }

    override fun resetOrderStateForCinemasFirstPurchaseFlow(cinema: Cinema) {
        val order = orderState.createNewOrder(loyaltyService.isMemberLoggedIn)
                .populateCustomerDetails(userSettings)
        order.currentFlowType = StateMachineFlowType.CinemasFirst
        order.concessionDeliveryMode = 0

        order.cinemaId = cinema.id
        // The operator is null when the cinema has no default operator.
        order.currentCinemaOperator = cinema.defaultCinemaOperator?.id
    }

    override fun resetOrderStateForFilmsFirstPurchaseFlow(film: Film) {
        // Read before createNewOrder so the browsing date carries over into the new order,
        // whatever createNewOrder does to it.
        val currentlySelectedDate = orderState.currentlySelectedDate

        val order = orderState.createNewOrder(loyaltyService.isMemberLoggedIn)
                .populateCustomerDetails(userSettings)
        order.currentFlowType = StateMachineFlowType.FilmsFirst
        order.concessionDeliveryMode = 0
        order.filmId = film.id
        order.currentlySelectedDate = currentlySelectedDate
    }

    override fun resetOrderStateForFoodPurchaseFlow(cinema: Cinema) {
        val order = orderState.createNewOrder(loyaltyService.isMemberLoggedIn)
                .populateCustomerDetails(userSettings)
        order.currentFlowType = StateMachineFlowType.FoodAndDrink
        // Goes through setOrderStateDevlieryMode so that a single-option food-and-drink setting
        // can replace the requested mode of 3.
        setOrderStateDevlieryMode(3)

        order.cinemaId = cinema.id
        order.currentCinemaOperator = cinema.defaultCinemaOperator?.id
        // Deals from any earlier order are dropped so they do not leak into the new food order.
        dealRepository.clear()
    }

    override fun resetOrderStateForFoodPurchaseFlowExistingBooking(booking: Booking) {
        val order = orderState.createNewOrder(loyaltyService.isMemberLoggedIn)
                .populateCustomerDetails(userSettings)
        order.currentFlowType = StateMachineFlowType.FoodAndDrinkExistingBooking
        order.concessionDeliveryMode = 1

        order.linkedBookingId = booking.vistaBookingId
        // These !! calls throw if the booking has no session or no cinema, before the seat list is
        // built.
        order.linkedBookingSessionId = booking.getSession(null)!!.sessionId
        order.cinemaId = booking.cinema!!.id
        // Indexing sessions[0] needs a non-empty session list and throws IndexOutOfBoundsException
        // on an empty one.
        order.currentCinemaOperator = booking.sessions[0].cinemaOperatorCode
        order.indexingSessionId = booking.sessions[0].id

        order.filmId = booking.sessions[0].filmId
        order.confirmedSeatsInOrder = booking.sessions[0].seats
        order.ticketingSessionId = booking.getSession(null)!!.sessionId
        order.selectedSession = booking.getSession(null)

        val sessionSeats = booking.getSession(null)!!.seats
        val selectedSeats = ArrayList<SelectedSeat>(sessionSeats.size)
        // Each booked seat becomes a deliverable SelectedSeat. Area, column and row come from the
        // booking-level deliveryInfo, so every seat gets the same three values, and a value is
        // null when deliveryInfo or that field is missing.
        for (seat in sessionSeats) {
            val selectedSeat = SelectedSeat()
            selectedSeat.SeatLabel = seat.seatLabel
            selectedSeat.RowLabel = seat.rowLabel
            selectedSeat.SeatLabelExcludingRow = seat.seatNumber
            selectedSeat.AreaNumber =
                if (booking.deliveryInfo != null && booking.deliveryInfo!!.areaNumber != null)
                    booking.deliveryInfo!!.areaNumber
                else
                    null
            selectedSeat.IsDeliverable = true
            selectedSeat.ColumnIndex =
                if (booking.deliveryInfo != null && booking.deliveryInfo!!.columnIndex != null)
                    booking.deliveryInfo!!.columnIndex
                else
                    null
            selectedSeat.RowIndex =
                if (booking.deliveryInfo != null && booking.deliveryInfo!!.rowIndex != null)
                    booking.deliveryInfo!!.rowIndex
                else
                    null
            selectedSeats.add(selectedSeat)
        }

        val seats = SelectedSeats()
        seats.setSelectedSeats(selectedSeats)
        order.selectedSeats = seats

        sessionData.addBookingSessions(booking.sessions)

        // The cancel is started without waiting on its outcome; the order state above is already
        // set either way.
        restTicketingApi.cancelOrder()
        dealRepository.clear()
    }

    override fun resetOrderStateForFoodPurchaseFlowPickUp(cinema: Cinema) {
        // Uses the cinema's default operator and no session, so selectedSession stays as the new
        // order left it.
        resetOrderStateForFoodPurchaseFlowPickUpFromBooking(cinema, cinema.defaultCinemaOperator?.id, null)
    }

    override fun resetOrderStateForFoodPurchaseFlowPickUpFromBooking(cinema: Cinema, defaultOperatorId: String?, session: Session?) {
        val order = orderState.createNewOrder(loyaltyService.isMemberLoggedIn)
                .populateCustomerDetails(userSettings)
        order.currentFlowType = StateMachineFlowType.FoodAndDrinkExistingBooking
        order.concessionDeliveryMode = 2
        order.cinemaId = cinema.id
        order.currentCinemaOperator = defaultOperatorId
        // A null session leaves selectedSession as createNewOrder set it.
        if (session != null) {
            order.selectedSession = session
        }
        restTicketingApi.cancelOrder()
        dealRepository.clear()
    }

    override fun setupOrderStateFromTag(info: BookingTagInfo?, session: Session?, seatFirstOrdering: Boolean?) {
        // Each !! throws NullPointerException if its argument is null, before any order state
        // changes.
        setupOrderStateFromTagNonNull(info!!, session!!, seatFirstOrdering!!)
    }

    private fun setupOrderStateFromTagNonNull(tagInfo: BookingTagInfo, session: Session, seatFirstOrdering: Boolean) {
        // The reset runs first, so the date read next is whatever the reset leaves and that date
        // is carried into the new order.
        reset()

        val currentlySelectedDate = orderState.currentlySelectedDate
        val order = orderState.createNewOrder(loyaltyService.isMemberLoggedIn)
                .populateCustomerDetails(userSettings)
        order.currentFlowType = StateMachineFlowType.FilmsFirst
        order.currentlySelectedDate = currentlySelectedDate
        restTicketingApi.cancelOrder()
        order.friendsBookingInfo = tagInfo
        order.cinemaId = session.cinemaId
        order.currentCinemaOperator = session.cinemaOperatorCode
        order.filmId = session.filmId
        order.prompted3dGlassesAlready = false
        order.orderTimeOutDateTime = null
        order.clearTickets()
        order.indexingSessionId = session.id
        order.ticketingSessionId = session.sessionId
        order.isSeatFirstOrdering = seatFirstOrdering
        // Sessions that are not deliverable get mode 2, and deliverable ones get 0.
        order.concessionDeliveryMode = if (!session.isDeliverable) 2 else 0
    }

    override fun updateConcessionsFromOrderState(order: OrderV1Entity): ApiTask {
        // Deferred, so the callable runs again on every subscription and nothing changes until
        // then.
        val orderStateUpdateTask = DeferTask(
            Callable<CompletableSource> {
                val concessions = order.Concessions
                // A null or empty concession list completes at once, but the total is still
                // recalculated through doOnComplete below.
                val concessionTask: ApiTask =
                    if (concessions != null && !concessions.isEmpty()) {
                        val domainOrder = order.toDomain()
                        dealRepository.update(domainOrder, false, false)
                        concessionOrderMappingUtility.createSelectedConcession(concessions, order.CinemaId)
                    } else {
                        CompletedTask.INSTANCE
                    }
                // The total is recalculated only when the concession task completes, so an error
                // from createSelectedConcession leaves the old total.
                return@Callable concessionTask.doOnComplete { orderState.calculateOrderTotal() }
            }
        )
        return orderStateUpdateTask
    }

    /** Under the order's id, as its tickets are set; the server answers with the order, whose food the state then takes. */
    override fun setConcessionsForOrder(): ApiTask =
        userSessionManager.sendWithRetry { token ->
            val request = RequestFactory.create(ConcessionsRequest::class.java, connectivitySettings)
            // The request is built from current order state each time the block runs, using the
            // order session id from the token passed in.
            request.CinemaId = orderState.cinemaId
            request.UserSessionId = token.orderSessionId
            request.LinkedBookingId = orderState.linkedBookingId
            // Each selection expands to its add-to-order models for the current delivery mode. For
            // example, two selections giving 1 and 2 models send 3 entries.
            request.Concessions = orderState.selectedConcessions.selections.flatMap { it.getAddToOrderModels(orderState.concessionDeliveryMode) }
            request.ReturnOrder = true
            restTicketingApi.setConcessions(request)
        }.flatMapCompletable {
            // Any result other than OK fails the Completable with the server's error description,
            // and the order state is not touched.
            if (it.Result != ResultCode.OK) throw Throwable(it.ErrorDescription)
            // With ReturnOrder set, the reply carries the updated order, and its concessions are
            // then applied to the state.
            updateConcessionsFromOrderState(it.Order)
        }

    override fun updateOrderState(order: Order): ApiTask {
        // Deferred like updateConcessionsFromOrderState; the server order is copied into
        // orderState only when subscribed.
        val orderStateUpdateTask = DeferTask(
                Callable {
                    // The order keeps its id when the member's user session is renewed (a new login).
                    orderIdStorage.setOrderId(order.userSessionId)
                    // Entries without a ticket are skipped; if none remain, local tickets are
                    // cleared rather than merged.
                    val ticketsFromServer = order.tickets.mapNotNull { it.ticket }
                    if (ticketsFromServer.isEmpty()) {
                        orderState.clearTickets()
                    } else {
                       addTicketsFromServer(orderState, order)
                    }

                    val seatsNumberFromServer = order.tickets.mapNotNull { it.seats }
                    // Food-and-drink flows keep their seats, such as those taken from an existing
                    // booking, whatever the server returns.
                    if (orderState.isFoodAndDrinkFlow || orderState.isFoodAndDrinkFromExistingBooking) {
                        // Seats are left unchanged in the food and drink flows.
                    } else if (seatsNumberFromServer.isEmpty()) {
                       // Clears both the selection and the confirmed seats so neither keeps seats
                       // the server no longer lists.
                       orderState.selectedSeats.setSelectedSeats(null)
                       orderState.confirmedSeatsInOrder = emptyList()
                    } else {
                        addSeatsFromServer(orderState, order)
                    }

                    // The booking fee is copied before the total is recalculated so the new total
                    // includes it.
                    orderState.bookingFeeInCents = order.bookingFeeInCents

                    val session = orderState.selectedSession
                    // Only an already selected session takes the server's in-seat delivery fee,
                    // and that fee becomes null if the server order has no session.
                    if (session != null) {
                        session.inSeatDeliveryFee = order.session?.inSeatDeliveryFee
                        orderState.selectedSession = session
                    }

                   // Runs after tickets, seats and fees are all copied, since the total depends on
                   // every one of them.
                   orderState.calculateOrderTotal()
                    return@Callable CompletedTask.INSTANCE
                }
        )

        return orderStateUpdateTask
    }
}
