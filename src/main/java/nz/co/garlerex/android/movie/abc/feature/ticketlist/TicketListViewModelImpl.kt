/*
 * Drives the ticket list from three streams: the ticket-type fetch result, the order's selected
 * tickets and loyalty data changes. Every change funnels into publish, which rebuilds the rows
 * from the cached ticket types, the order and the voucher form, then re-evaluates the continue
 * button. Ticket taps go through the validation service, which changes the order; voucher and
 * third-party actions call services asynchronously and report failures on errors. initialise must
 * run before anything is shown. next sends the order and emits navigation only after the order
 * state (and, in the ticket-first flow, the seat data) has loaded.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets
import nz.co.garlerex.android.framework.service.requests.SetTicketsSeat
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.SeatMapRepository
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VoucherSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.order.toDomain
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyService
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherService
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithRetry
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.abc.utils.totalNumberOfSelectedTickets
import timber.log.Timber

/**
 * Ticket list of the purchase flow: shows the session's ticket types against the tickets in the
 * order, adds and removes tickets through the validation service, adds vouchers and third-party
 * member tickets; continuing sends the chosen tickets to the cinema's order.
 */
class TicketListViewModelImpl @Inject constructor(
    override val analyticsService: IAnalyticsService,
    private val orderState: OrderState,
    private val ticketTypeService: TicketTypeService,
    private val ticketValidationService: TicketValidationService,
    private val viewDataBuilder: TicketListViewDataBuilder,
    private val voucherService: VoucherService,
    private val voucherSettings: VoucherSettings,
    private val thirdPartyService: ThirdPartyService,
    private val cinemaService: CinemaService,
    private val loyaltyService: LoyaltyService,
    private val loyaltyRepository: LoyaltyRepository,
    private val stringResources: StringResources,
    private val restDataV2Api: RestDataV2Api,
    private val userSessionManager: UserSessionManager,
    private val orderStateService: IOrderStateService,
    private val seatMapRepository: SeatMapRepository,
    private val sessionData: SessionData
) : ViewModel(), TicketListViewModel {

    /**
     * The spinner flag for the view: true from a fetch or a send until its result arrives.
     */
    override val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val updateTotal: PublishSubject<Unit> = PublishSubject.create()
    /**
     * This page leaves the order timer untouched when it is shown.
     */
    override val orderTimerUpdateType: OrderTimerUpdateType = OrderTimerUpdateType.NONE
    /**
     * A BehaviorSubject, so a view that subscribes late still gets the latest page state. Whether
     * it has observers also gates the loyalty-driven refresh in initialise.
     */
    override val ticketData: BehaviorSubject<TicketListViewResult> = BehaviorSubject.create()
    override val errors: PublishSubject<String> = PublishSubject.create()
    override val navigation: PublishSubject<TicketListDestination> = PublishSubject.create()
    /**
     * Starts disabled until publish finds that the order can continue.
     */
    override val nextButtonStatus: BehaviorSubject<TicketContinueButtonStatus> = BehaviorSubject.createDefault(TicketContinueButtonStatus.DISABLED)
    override val loginButtonVisibility: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Null until the first successful fetch; publish does nothing while it is null.
     */
    private var availableTickets: List<NewTicketType>? = null
    /**
     * Voucher form state kept across rebuilds. The voucher methods replace it whole, and every
     * publish passes it into the view data.
     */
    private var voucherForm = VoucherFormData("", null, false, null)
    private val disposables = CompositeDisposable()

    /**
     * Each call adds another set of subscriptions; they all live until onCleared disposes them.
     */
    override fun initialise() {
        // Read once, when the page starts.
        loginButtonVisibility.onNext(!loyaltyService.isMemberLoggedIn)
        disposables += ticketTypeService.ticketList.subscribe { result ->
            when (result.state) {
                ResultStateLoading -> {
                    loading.onNext(true)
                    ticketData.onNext(TicketListViewResult(TicketListPageStatus.LOADING))
                }
                is ResultStateError -> {
                    loading.onNext(false)
                    // The film may be missing, in which case the error state carries no view data.
                    val film = session()?.film
                    ticketData.onNext(TicketListViewResult(TicketListPageStatus.ERROR, film?.let { viewDataBuilder.createErrorViewData(it) }))
                    errors.onNext(stringResources.getString(R.string.list_empty_check_connection))
                }
                ResultStateSuccess -> {
                    loading.onNext(false)
                    availableTickets = result.data
                    publish()
                }
                else -> Unit
            }
        }
        // Any change to the order's tickets, from this page or elsewhere, rebuilds the rows and
        // asks the totals to refresh. Ticket adds and removes rely on this rather than calling
        // publish themselves.
        disposables += orderState.selectedTicketsObservable.subscribe {
            publish()
            updateTotal.onNext(Unit)
        }
        // The service drops its ticket types whenever the loyalty data changes (a member's sign-in
        // among them), so the list on screen fetches them again then, as it does first.
        disposables += loyaltyRepository.getLoyaltyDataObservable().filter { ticketData.hasObservers() }
            .subscribeBy(onError = { Timber.e(it) }, onNext = { ticketTypeService.refresh() })
    }

    /**
     * Rebuilds the screen from the order's tickets, the session's ticket types and what each type
     * may still add.
     */
    private fun publish() {
        // Any of these three being missing leaves the screen as it was: no ticket types yet, no
        // film for the session, or no cinema for the order's id.
        val tickets = availableTickets ?: return
        val film = session()?.film ?: return
        val cinema = cinemaService.getCinemaForIdSync(orderState.cinemaId) ?: return
        // Types the service no longer finds are dropped rather than failing the rebuild.
        val types = tickets.mapNotNull { ticketTypeService.getTicketTypeById(it.ticketTypeCode, it.loyaltyRecognitionId, it.discount?.code) }
        val validation = ticketValidationService.getValidationResultsForTicketTypes(types, orderState.isSeatFirstOrdering)
        val viewData = viewDataBuilder.createTicketViewData(orderState.selectedTickets, tickets, validation, film, cinema, voucherForm)
        ticketData.onNext(TicketListViewResult(TicketListPageStatus.IDLE, viewData))
        // In the seat-first flow with 2 seats and 1 ticket chosen, this emits DISABLED; adding the
        // second ticket triggers another publish, which emits ENABLED.
        nextButtonStatus.onNext(if (canContinue()) TicketContinueButtonStatus.ENABLED else TicketContinueButtonStatus.DISABLED)
        // The focus request is cleared once it has been published, so a later rebuild (for example
        // after a ticket change) does not move focus again.
        voucherForm = voucherForm.copy(focusRequest = null)
    }

    /** The order's session: the one chosen, or the one that an invitation set up the order for by its id. */
    private fun session() = orderState.selectedSession ?: sessionData.getSessionForId(orderState.indexingSessionId)

    /**
     * At least one ticket; in the seat-first flow one ticket for each chosen seat.
     */
    private fun canContinue(): Boolean =
        if (orderState.isSeatFirstOrdering) {
            // With 3 seats chosen, 3 tickets give true and 2 tickets give false.
            orderState.totalNumberOfSelectedTickets() == orderState.selectedSeats.selectedSeats?.size ?: 0
        } else {
            orderState.hasSelectedTickets()
        }

    /**
     * Maps each validation failure to its message. The when has no else branch, so a new Invalid
     * case has to be added here before this compiles.
     */
    private fun TicketValidationResult.Invalid.message(): String = stringResources.getString(when (this) {
        TicketValidationResult.Invalid.MaxCountForType -> R.string.ticket_validation_max_count_for_type
        TicketValidationResult.Invalid.MaxTotalCount -> R.string.ticket_validation_max_total_count
        TicketValidationResult.Invalid.DiscountLimitReached -> R.string.ticket_validation_discount_limit_reached
        TicketValidationResult.Invalid.InsufficientPoints -> R.string.ticket_validation_insufficient_points
        TicketValidationResult.Invalid.NotAvailable -> R.string.ticket_validation_not_available
        TicketValidationResult.Invalid.MaxCountForAreaCategory -> R.string.ticket_validation_max_count_for_area_category
    })

    override fun scanBarcode() {
        navigation.onNext(TicketListScanBarcodeDestination)
    }

    /**
     * A scanned barcode is checked at once unless a pin has to be typed first.
     */
    override fun updateVoucherBarcodeFromScanner(value: String) {
        // With a pin required, the barcode is only stored and focus moves to the pin field;
        // otherwise the scan is validated at once with no pin.
        if (voucherSettings.isVoucherPinRequired) {
            voucherForm = voucherForm.copy(barcode = value, focusRequest = VoucherFocusRequest.PIN)
            publish()
        } else {
            requestVoucher(value, null)
        }
    }

    override fun updateVoucherBarcodeFromInput(value: String, pin: String) {
        // Skips the rebuild when neither field changed; a stored null pin compares equal to an
        // empty one.
        if (value != voucherForm.barcode || pin != voucherForm.pin.orEmpty()) {
            voucherForm = voucherForm.copy(barcode = value, pin = pin)
            publish()
        }
    }

    /**
     * Checks the voucher with the server and adds a ticket of the first type it allows.
     */
    override fun requestVoucher(barcode: String, pin: String?) {
        // The form is reset to this barcode and pin with its flag set to true, then published
        // before the request so the view shows it at once. Both result paths replace it with the
        // flag set back to false.
        voucherForm = VoucherFormData(barcode, pin, true, null)
        publish()
        disposables += voucherService.validateVoucher(barcode, pin, true)
            .subscribeBy(
                onSuccess = { vouchers ->
                    val types = vouchers.mapNotNull { voucher ->
                        ticketTypeService.getTicketTypeById(voucher.ticketTypeCode)?.let { it to (voucher.ticketId ?: UUID.randomUUID().toString()) }
                    }
                    val result = ticketValidationService.addVoucherTicketToOrder(types, barcode, pin, orderState.isSeatFirstOrdering)
                    if (result is TicketValidationResult.Invalid) {
                        // When the ticket is rejected, the form keeps what was typed and asks for
                        // focus on the barcode field.
                        voucherForm = VoucherFormData(barcode, pin, false, VoucherFocusRequest.BARCODE)
                        errors.onNext(result.message())
                    } else {
                        // On success the form empties and focus moves to the voucher list.
                        voucherForm = VoucherFormData("", null, false, VoucherFocusRequest.VOUCHER)
                    }
                    publish()
                },
                onError = {
                    voucherForm = VoucherFormData(barcode, pin, false, VoucherFocusRequest.BARCODE)
                    errors.onNext(it.message ?: stringResources.getString(R.string.list_empty_check_connection))
                    publish()
                })
    }

    override fun removeVoucher(ticketId: String) {
        // Only failures are handled here. No publish follows, so the rows are rebuilt only when
        // selectedTicketsObservable emits.
        disposables += voucherService.removeVoucher(ticketId, false)
            .subscribeBy(onError = { errors.onNext(it.message ?: stringResources.getString(R.string.list_empty_check_connection)) })
    }

    override fun addTicket(ticket: TicketListItemTicket) {
        // An unknown type ends the tap with no message. A valid add shows up through the
        // selectedTicketsObservable subscription; an invalid one only reports its message.
        val type = ticketTypeService.getTicketTypeById(ticket.ticketTypeCode, ticket.loyaltyRecognitionId, ticket.discountCode) ?: return
        val result = ticketValidationService.addTicketToOrder(type, orderState.isSeatFirstOrdering)
        if (result is TicketValidationResult.Invalid) {
            errors.onNext(result.message())
        }
    }

    override fun removeTicket(ticket: TicketListItemTicket) {
        ticketTypeService.getTicketTypeById(ticket.ticketTypeCode, ticket.loyaltyRecognitionId, ticket.discountCode)
            ?.let { ticketValidationService.removeTicketFromOrder(it) }
    }

    /**
     * Offers the member cards saved for the ticket's scheme, or asks for a card when none is saved.
     */
    override fun requestThirdPartyTicket(ticket: TicketListItemThirdPartyTicket) {
        // The order's rules are checked before the card lookup, so a type the order cannot take
        // never opens a card screen.
        val type = ticketTypeService.getTicketTypeById(ticket.ticketTypeCode, ticket.loyaltyRecognitionId) ?: return
        val result = ticketValidationService.getValidationResult(type, orderState.isSeatFirstOrdering)
        if (result is TicketValidationResult.Invalid) {
            errors.onNext(result.message())
            return
        }
        // With no saved card the flow goes to the add-card screen; otherwise every saved card is
        // offered, none of them preselected.
        disposables += thirdPartyService.getSavedCardNumbers(type.thirdPartyMembershipName)
            .subscribeBy(onSuccess = { cards ->
                navigation.onNext(
                    if (cards.isEmpty()) {
                        TicketListThirdPartyAddCardDestination(ticket.ticketName, ticket.ticketTypeCode, ticket.loyaltyRecognitionId)
                    } else {
                        TicketListThirdPartySavedCardDestination(ticket.ticketName, ticket.ticketTypeCode, ticket.loyaltyRecognitionId,
                            cards.map { ThirdPartySavedCardViewData(it, false) })
                    })
            }, onError = { errors.onNext(it.message ?: stringResources.getString(R.string.list_empty_check_connection)) })
    }

    override fun removeThirdPartyTicket(ticket: TicketListItemThirdPartyTicket) {
        ticketTypeService.getTicketTypeById(ticket.ticketTypeCode, ticket.loyaltyRecognitionId)
            ?.let { ticketValidationService.removeTicketFromOrder(it) }
    }

    override fun requestLogin(username: String?, password: String?) {
        navigation.onNext(TicketListLoginDestination)
    }

    /**
     * Leaving the list backwards drops the tickets chosen on it.
     */
    override fun back() {
        orderState.clearTickets()
    }

    /**
     * Sends the chosen tickets to the order; the order state takes the tickets, seats and booking
     * fee the cinema answers with, and only then does the flow move on. In the ticket-first flow the
     * order's seat plan is loaded first, as the seat step and the choice of the next step read it.
     */
    override fun next() {
        // In the seat-first flow with 4 seats and 3 tickets, this reports the message with 4 and
        // sends nothing. In the ticket-first flow an empty order returns with no message.
        if (!canContinue()) {
            if (orderState.isSeatFirstOrdering) {
                errors.onNext(stringResources.getString(R.string.ticket_validation_tickets_for_seats, orderState.selectedSeats.selectedSeats?.size ?: 0))
            }
            return
        }
        loading.onNext(true)
        // Disabling the button while the request runs keeps a second tap from sending the order
        // again.
        nextButtonStatus.onNext(TicketContinueButtonStatus.DISABLED)
        val request = setTicketsRequest()
        // sendWithRetry supplies the session tokens for each try. The reply is converted to the
        // domain order and stored in the order state; then, in the ticket-first flow only, the
        // seat data is fetched and its value dropped. Navigation happens only if every step
        // completes. Any failure reports a generic network error and recomputes the button instead
        // of navigating.
        disposables += userSessionManager.sendWithRetry { token ->
            restDataV2Api.setTickets(request, token.orderSessionId, orderState.ticketingSessionId, token.loyaltySessionToken)
        }.flatMapCompletable { orderStateService.updateOrderState(it.toDomain()) }
            .andThen(if (orderState.isSeatFirstOrdering) Completable.complete() else seatMapRepository.getOrderSessionSeatData().ignoreElement())
            .subscribeBy(onComplete = {
                loading.onNext(false)
                navigation.onNext(TicketListNextDestination)
            }, onError = {
                loading.onNext(false)
                nextButtonStatus.onNext(if (canContinue()) TicketContinueButtonStatus.ENABLED else TicketContinueButtonStatus.DISABLED)
                errors.onNext(stringResources.getString(R.string.message_generic_network_error))
            })
    }

    /**
     * One entry per chosen ticket. In the seat-first flow each ticket takes one of the chosen seats;
     * otherwise the cinema allocates the seats, which the seat step may change.
     */
    private fun setTicketsRequest(): SetTicketsRequest {
        // A missing seat selection counts as no seats.
        val seats = orderState.selectedSeats?.selectedSeats.orEmpty()
        val tickets = orderState.selectedTickets.mapIndexed { i, ticket ->
            val seat = if (orderState.isSeatFirstOrdering) seats.getOrNull(i) else null
            // A loyalty recognition id that is not a whole number is sent as null.
            SetTicketsRequestTickets(
                SetTicketsTicketDetail(ticket.type.ticketTypeCode, ticket.priceInCents, ticket.barcode, ticket.pin,
                    loyaltyRecognitionId = ticket.type.loyaltyRecognitionId?.toIntOrNull()),
                seat?.let { listOf(SetTicketsSeat(it.AreaNumber, it.RowIndex, it.ColumnIndex)) })
        }
        // Auto allocation is requested exactly when the seats were not chosen first.
        return SetTicketsRequest(tickets, useSeatAutoAllocation = !orderState.isSeatFirstOrdering)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending fetch, voucher, card and send callbacks from pushing to the
        // subjects after the view model is gone.
        disposables.clear()
    }
}
