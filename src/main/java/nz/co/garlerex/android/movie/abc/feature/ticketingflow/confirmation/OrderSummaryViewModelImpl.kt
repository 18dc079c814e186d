/*
 * Builds the order summary's display data from OrderState and reports progress through a state
 * stream. initialize emits PROCESSING, fills every public field in load, then emits VALIDATED and
 * COMPLETED. If load throws, it emits ERROR and passes the exception to the callback instead. The
 * fields are plain properties, so readers should take them after COMPLETED. Later calls write back
 * into OrderState: selectDeliveryOption sets the delivery mode and emits COMPLETED again,
 * updateComment stores the comment, and editConcession turns a concession id into an edit request.
 * All amounts go through the cinema's currency formatter.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import com.google.inject.Inject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.AnalyticsConcessionFlowType
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackConcessionDeliveryChoice
import nz.co.garlerex.android.movie.abc.analytics.trackSummaryConcessionEdit
import nz.co.garlerex.android.movie.abc.analytics.trackSummaryContinue
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.buildDetailsWithPrice
import nz.co.garlerex.android.movie.abc.feature.concessions.buildSmartModifierDetailsWithPrice
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryConcession
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryConcessionGroup
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryConcessionGroupType
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryNextActionTitle
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryOtherInformation
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryState
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryTicket
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils
import org.joda.time.format.DateTimeFormat
import unnamed.Callback
import unnamed.EditRequest
import unnamed.Outcome
import io.reactivex.Observable

/**
 * The order summary drawn from the current order: its tickets, its concessions grouped by how they
 * reach the customer, the fees and the total. The delivery choice and the comment are written back
 * to the order; checkout reports COMPLETED once they are stored.
 */
class OrderSummaryViewModelImpl @Inject constructor(
    override val analyticsService: IAnalyticsService,
    private val orderState: OrderState,
    private val stringResources: StringResources,
    private val currencyFormatter: CurrencyDisplayFormatter
) : OrderSummaryViewModel {

    /**
     * A BehaviorSubject replays its latest state, so a screen that subscribes after initialize
     * still gets COMPLETED or ERROR.
     */
    private val stateSubject = BehaviorSubject.createDefault(OrderSummaryState.IDLE)
    /**
     * A PublishSubject, so an edit request sent while nobody is subscribed is lost.
     */
    private val editRequestSubject = PublishSubject.create<EditRequest<Selection, SimpleConcessionDeal>>()

    override var title = ""
    /**
     * Exposed with the type Observable; only this class emits on the subject behind it.
     */
    override var state: Observable<OrderSummaryState> = stateSubject
    /**
     * load replaces this with FORCED, DELIVERY, PICKUP or UNKNOWN, and selectDeliveryOption
     * overwrites it afterwards.
     */
    override var selectedState = DeliveryOption.UNKNOWN
    override var cinemaName = ""
    override var filmTitle = ""
    override var sessionTime = ""
    override var seatsInformation = ""
    override var tickets: List<OrderSummaryTicket> = emptyList()
    override var concessions: List<OrderSummaryConcessionGroup> = emptyList()
    override var otherInformation: List<OrderSummaryOtherInformation> = emptyList()
    override var total = ""
    /**
     * Stays empty when the order has no booking fee.
     */
    override var bookingFeeMessage: CharSequence = ""
    override var nextActionTitle = OrderSummaryNextActionTitle.CHECKOUT
    override var showComment = false
    override var commentText = ""
    override val editRequest: Observable<EditRequest<Selection, SimpleConcessionDeal>> = editRequestSubject

    override fun initialize(callback: Callback<Outcome>) {
        // load runs synchronously, so the state moves from PROCESSING to its final value before
        // initialize returns.
        stateSubject.onNext(OrderSummaryState.PROCESSING)
        try {
            load()
        } catch (e: Exception) {
            stateSubject.onNext(OrderSummaryState.ERROR)
            callback.onResult(Outcome.Failure(e))
            return
        }
        // The two states are emitted back to back, so a subscriber still sees VALIDATED pass
        // before COMPLETED.
        stateSubject.onNext(OrderSummaryState.VALIDATED)
        stateSubject.onNext(OrderSummaryState.COMPLETED)
    }

    override fun editConcession(concessionId: String) {
        // Ids are compared as strings because toConcession stores the selection id's toString().
        // An unknown id returns without tracking or emitting anything.
        val selection = orderState.selectedConcessions.selections.firstOrNull { it.id.toString() == concessionId } ?: return
        trackSummaryConcessionEdit()
        editRequestSubject.onNext(EditRequest.Item(selection))
    }

    override fun checkOut(comment: String, callback: Callback<Outcome>) {
        stateSubject.onNext(OrderSummaryState.PROCESSING)
        // The comment is stored in the order before COMPLETED is emitted, so whoever reacts to
        // COMPLETED reads the new comment.
        updateComment(comment)
        // Tracks whether any concession was selected.
        trackSummaryContinue(orderState.selectedConcessions.anySelected())
        stateSubject.onNext(OrderSummaryState.COMPLETED)
    }

    override fun selectDeliveryOption(option: DeliveryOption) {
        selectedState = option
        // Only DELIVERY counts as delivery. Any other option, including FORCED or UNKNOWN, is
        // written to the order as pickup.
        val delivery = option == DeliveryOption.DELIVERY
        trackConcessionDeliveryChoice(delivery,
            (if (delivery) AnalyticsConcessionFlowType.Delivery else AnalyticsConcessionFlowType.Pickup).rawValue)
        orderState.concessionDeliveryMode = if (delivery) DELIVERY_MODE_DELIVERY else DELIVERY_MODE_PICKUP
        // COMPLETED is emitted again after the order is updated, so state subscribers learn of the
        // new choice.
        stateSubject.onNext(OrderSummaryState.COMPLETED)
    }

    override fun updateComment(comment: String) {
        commentText = comment
        orderState.orderComment = comment
    }

    override fun cleanup() {
        // Back to IDLE. The BehaviorSubject now replays IDLE to later subscribers instead of the
        // last result.
        stateSubject.onNext(OrderSummaryState.IDLE)
    }

    private fun load() {
        val selectedConcessions = orderState.selectedConcessions
        val session = orderState.selectedSession
        // Food and drink orders take the food and drink heading. Ticket orders take the order
        // summary title.
        title = if (orderState.isFoodAndDrinkFlow) stringResources.getString(R.string.food_and_drink_order)
        else stringResources.getString(R.string.order_summary_title)
        cinemaName = session?.cinema?.name ?: ""
        filmTitle = session?.film?.title ?: ""
        // Printed in the short date-time style of the default locale. A session without a showtime
        // leaves this empty, and buildList then leaves it out of the header.
        sessionTime = session?.showtime?.let { DateTimeFormat.shortDateTime().print(it) } ?: ""
        // The order's seats (ticket first or seat first), by row, as the booking's details name them: "Row C: 5-6"
        val rows = SeatUtils.prepareMap(orderState.selectedSeats.selectedSeats.orEmpty()
            .map { Seat("${it.RowLabel}-${it.SeatLabelExcludingRow}", null, it.RowLabel, it.SeatLabelExcludingRow, it.IsDeliverable) }, ", ")
        // Each row may map to several lines. Every line becomes one formatted string, and all of
        // them are joined with newlines.
        seatsInformation = rows.flatMap { (row, lines) -> lines.map { stringResources.getString(R.string.booking_detail_seat_row, row, it) } }
            .joinToString("\n")
        // Tickets are grouped by their type's description. For example, two tickets of 1500 cents
        // each become one line with quantity 2 and a price of 3000 cents. A line is marked as a
        // deal if any ticket in the group has a deal definition.
        tickets = orderState.selectedTickets.groupBy { it.type.description ?: "" }.map { (name, group) ->
            OrderSummaryTicket(group.size, name, format(group.sumOf { it.priceInCents }.toLong()), null,
                group.any { it.dealDefinitionId != null })
        }
        // Only items that may go either way leave the choice to the customer.
        selectedState = if (!selectedConcessions.anySelectedWithMultipleDeliveryOptions()) DeliveryOption.FORCED
        else when (orderState.concessionDeliveryMode) {
            // Maps the order's stored mode to the option. Any value other than these two reads as
            // UNKNOWN.
            DELIVERY_MODE_DELIVERY -> DeliveryOption.DELIVERY
            DELIVERY_MODE_PICKUP -> DeliveryOption.PICKUP
            else -> DeliveryOption.UNKNOWN
        }
        concessions = buildConcessionGroups()
        // Totals are recalculated before the fee and total are read, so they reflect the current
        // selections.
        orderState.calculateOrderTotal()
        val bookingFee = orderState.bookingFeeOrOverrideInCents
        // There is no fee line when the fee is zero or below. In that case bookingFeeMessage is
        // empty too.
        otherInformation = if (bookingFee > 0) {
            listOf(OrderSummaryOtherInformation(stringResources.getString(R.string.order_summary_booking_fee), format(bookingFee)))
        } else {
            emptyList()
        }
        total = format(orderState.orderTotalInCentsIncludingAllFees)
        bookingFeeMessage = if (bookingFee > 0) stringResources.getString(R.string.order_total_booking_fee, format(bookingFee)) else ""
        // Food and drink orders show CHECKOUT; ticket orders show CONTINUE.
        nextActionTitle = if (orderState.isFoodAndDrinkFlow) OrderSummaryNextActionTitle.CHECKOUT else OrderSummaryNextActionTitle.CONTINUE
        // The comment box appears only when at least one concession is selected.
        showComment = selectedConcessions.anySelected()
        // With no stored comment, the box starts empty.
        commentText = orderState.orderComment ?: ""
    }

    private fun buildConcessionGroups(): List<OrderSummaryConcessionGroup> {
        val pickupOnly = mutableListOf<Selection>()
        val deliveryOnly = mutableListOf<Selection>()
        val either = mutableListOf<Selection>()
        // Fills the three lists. They then become the pickup-only, delivery-only and either-way
        // groups below.
        orderState.selectedConcessions.sortSelectionsByAvailableDeliveryMode(pickupOnly, deliveryOnly, either)
        // The delivery message shows only when some items can only be brought to the seat.
        val deliveryMessage = if (deliveryOnly.isEmpty()) null else stringResources.getString(R.string.delivery_option_description)
        // All three groups are always returned in this fixed order, even when empty. buildList
        // drops the empty ones.
        return listOf(
            OrderSummaryConcessionGroup(OrderSummaryConcessionGroupType.PICKUP_ONLY, null, pickupOnly.map { toConcession(it) }),
            OrderSummaryConcessionGroup(OrderSummaryConcessionGroupType.DELIVERY_ONLY, deliveryMessage, deliveryOnly.map { toConcession(it) }),
            OrderSummaryConcessionGroup(OrderSummaryConcessionGroupType.USER_SELECTED, null, either.map { toConcession(it) })
        )
    }

    private fun toConcession(selection: Selection): OrderSummaryConcession {
        // When the retail price is above the charged cost, it shows as a secondary price. For
        // example, retail 600 and cost 450 gives a price of 450 and a secondary price of 600. When
        // they are equal, there is no secondary price.
        val retail = selection.retailCostInCents
        val cost = selection.costInCents
        // concessionDetails is null when the selection has no details, modifiers, package parts or
        // comment.
        return OrderSummaryConcession(
            concessionId = selection.id.toString(),
            quantity = selection.quantity,
            concessionTitle = selection.concession.description,
            concessionDetails = details(selection).joinToString("\n").takeIf { it.isNotEmpty() },
            concessionPrice = format(cost.toLong()),
            iconUrl = null,
            secondaryPrice = if (retail > cost) format(retail.toLong()) else null,
            isDeal = selection.hasDeal,
            dealName = selection.dealDescription
        )
    }

    /** What was chosen with the item (modifiers, package parts, ingredients), then its comment. */
    private fun details(selection: Selection): List<String> = when (selection) {
        is ModifierSelection -> buildDetailsWithPrice(selection, stringResources, ::format)
        is PackageSelection -> buildDetailsWithPrice(selection, stringResources, ::format)
        else -> emptyList()
    } + selection.buildSmartModifierDetailsWithPrice(stringResources, ::format) + listOf(selection.comment).filter { it.isNotEmpty() }

    /**
     * Amounts are formatted for the order's cinema.
     */
    private fun format(cents: Long): String = currencyFormatter.formatCurrency(orderState.cinemaId, cents)

    companion object {
        /** OrderState's concession delivery modes (see DeliveryOption.getMappedDeliveryOption). */
        private const val DELIVERY_MODE_DELIVERY = 1
        private const val DELIVERY_MODE_PICKUP = 2
    }
}
