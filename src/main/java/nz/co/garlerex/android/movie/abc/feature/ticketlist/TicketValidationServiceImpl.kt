package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.utils.getCountOfDiscount
import nz.co.garlerex.android.movie.abc.utils.getCountOfType
import nz.co.garlerex.android.movie.abc.utils.getTicketsLoyaltyPointsIncludeDiscount
import nz.co.garlerex.android.movie.abc.utils.getTotalLoyaltyCount
import nz.co.garlerex.android.movie.abc.utils.orMax
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.abc.utils.removeTicketsOfType
import unnamed.TicketCategory

/**
 * This class uses services to do calculations on ticket types and tickets contained in the order.
 */
class TicketValidationServiceImpl @javax.inject.Inject constructor(private val settings: AppSettings,
                                                                  private val loyaltyService: LoyaltyService,
                                                                  private val orderState: OrderState) : TicketValidationService {

    /**
     * Checks that adding one more of this type keeps tickets in its area category within the seats
     * chosen there. Example: 4 seats, 3 tickets already counted, a type worth 2 tickets gives 4 >=
     * 5, so it is refused.
     */
    private fun canTicketBeAddedForAreaCategory(type: TicketType): Boolean {
        val seatCount = orderState.selectedSeats.selectedSeats?.filter { it.AreaCategoryCode == type.areaCategoryCode }?.count() ?: 0
        val ticketCountForArea = orderState.selectedTickets.filter { it.type.areaCategoryCode == type.areaCategoryCode }
                .map { totalNumberOfTicketsForFlow(it.type, isSeatSelection = true) }
                .sum()
        // Existing tickets are counted with seat selection on, because this check only runs in
        // that flow.
        return seatCount >= (type.totalNumberOfTickets() + ticketCountForArea)
    }

    //isSeatSelection is true when the flow has seat selection
    private fun canTicketBeAddedToOrder(type: TicketType, isSeatSelection: Boolean): TicketValidationResult {
        //If max allowed is 0, nothing can be added
        if (settings.maxTicketsAllowed == 0) {
            // A zero setting blocks everything before order state is read, even when the order's
            // own limit is higher.
            return TicketValidationResult.Invalid.MaxTotalCount
        }

        val maxTicketsAllowed = orderState.maxTicketsAllowed
        // With seat selection a package type counts as its total ticket number; without it each
        // selected ticket counts as one.
        val countOfTicketsInOrder = orderState.selectedTickets.sumBy { totalNumberOfTicketsForFlow(it.type, isSeatSelection) }

        // if max tickets allowed is non - negative, some limits exist
        if (maxTicketsAllowed >= 0) {
            // return immediately if max tickets allowed in an order has been reached
            if (countOfTicketsInOrder >= maxTicketsAllowed) {
                return TicketValidationResult.Invalid.MaxTotalCount
            }

            //Depending on type of ticket, check that the limit for it has been exceeded
            val discount = type.discount
            if (discount != null) {
                val countOfDiscount = getCountOfDiscount(orderState, discount.code)
                // A discount is limited by its own maximum instead of the type's per-order
                // quantity; a missing maximum means no limit.
                if (countOfDiscount >= discount.maxAvailable.orMax()) {
                    return TicketValidationResult.Invalid.DiscountLimitReached
                }
            } else if (getCountOfType(orderState, type) >= type.quantityAvailablePerOrder.orMax()) {
                return TicketValidationResult.Invalid.MaxCountForType
            }

            // check that the area category count has not been reached
            if (isSeatSelection && !canTicketBeAddedForAreaCategory(type)) {
                return TicketValidationResult.Invalid.MaxCountForAreaCategory
            }
        }

        //Check if user has sufficient loyalty points to purchase this ticket
        val loyaltyBalance = loyaltyService.getLoyaltyBalance(type.appliedBalanceTypeId).orZero()
        // Points already spent in the order on the same balance type are added to this ticket's
        // cost, so the balance must cover the whole order, not just this ticket.
        val loyaltyPointsForTicket = orderState.getTicketsLoyaltyPointsIncludeDiscount(type.appliedBalanceTypeId) + type.appliedLoyaltyPoints
        // Tickets costing no points pass even when the balance is zero or missing.
        if (loyaltyBalance < loyaltyPointsForTicket && loyaltyPointsForTicket > 0) {
            return TicketValidationResult.Invalid.InsufficientPoints
        }

        val maxLoyaltyInfoQuantity = type.loyaltyQuantityAvailable

        if ((type.isAvailableAsLoyaltyRecognitionOnly || type.isAvailableForLoyaltyMembersOnly) &&
                //A missing or non-positive loyalty quantity means no limit per order
                maxLoyaltyInfoQuantity != null &&
                maxLoyaltyInfoQuantity > 0L) {
            // One is added for the ticket being checked, so with a limit of 2 a third loyalty
            // ticket is refused.
            val countOfLoyaltyTicketsInOrder = getTotalLoyaltyCount(orderState, type.loyaltyBalanceTypeId) + 1
            if (countOfLoyaltyTicketsInOrder > maxLoyaltyInfoQuantity) {
                return TicketValidationResult.Invalid.NotAvailable
            }
        }

        //If this type could also be shown if user is not logged in, check if this flag is enabled
        if (settings.allowLoyaltyPurchasesOnly && !type.isAvailableForLoyaltyMembersOnly && type.ticketCategory != TicketCategory.VOUCHER) {
            // When only loyalty purchases are allowed, vouchers still pass even if they are not
            // marked as members only.
            return TicketValidationResult.Invalid.NotAvailable
        }

        return TicketValidationResult.Valid
    }

    /**
     * Without seat selection every ticket counts as one, whatever it holds.
     */
    private fun totalNumberOfTicketsForFlow(type: TicketType, isSeatSelection: Boolean): Int = if (isSeatSelection) type.totalNumberOfTickets() else 1

    private fun tryToAddTicketToOrder(type: TicketType, barcode: String?, pin: String?, voucherTicketCode: String?, isSeatSelection: Boolean): TicketValidationResult =
        canTicketBeAddedToOrder(type, isSeatSelection).also {
            // The order is changed only when validation passes; any invalid result leaves the
            // order as it was.
            if (it is TicketValidationResult.Valid) {
                val ticket = Ticket(orderState.orderId, type, voucherTicketCode)
                ticket.barcode = barcode
                ticket.pin = pin
                orderState.addTicket(ticket)
            }
        }

    override fun addThirdPartyTicketToOrder(ticketTypeToAdd: TicketType, barcode: String, isSeatSelection: Boolean): TicketValidationResult {
        return tryToAddTicketToOrder(ticketTypeToAdd, barcode, null, null, isSeatSelection)
    }

    /**
     * Attempt to increment the count of tickets for a specific ticket type in the order
     * @param ticketTypeToAdd ticket type to increment count for
     */
    override fun addTicketToOrder(ticketTypeToAdd: TicketType, isSeatSelection: Boolean): TicketValidationResult {
        return tryToAddTicketToOrder(ticketTypeToAdd, null, null, null, isSeatSelection)
    }

    override fun addVoucherTicketToOrder(voucherTicketTypes: List<Pair<TicketType, String>>, barcode: String, pin: String?, isSeatSelection: Boolean): TicketValidationResult {
        val firstValidVoucher = if (isSeatSelection) {
            // With seat selection the first voucher type whose area category matches a selected
            // seat wins; list order decides between several matches.
            voucherTicketTypes.firstOrNull {
                orderState.selectedSeats.selectedSeats?.find { seat -> seat.AreaCategoryCode == it.first.areaCategoryCode } != null
            }
        } else {
            voucherTicketTypes.firstOrNull()
        }
        // An empty list, or no match for the chosen seats, gives NotAvailable without touching the
        // order.
        return firstValidVoucher?.let {
            tryToAddTicketToOrder(it.first, barcode, pin, voucherTicketCode = it.second, isSeatSelection = isSeatSelection)
        } ?: TicketValidationResult.Invalid.NotAvailable
    }

    /**
     * Detect if this ticket type can be added to order / updated in order (ie: has not hit any priced limit set).
     * @param ticketType object to check
     */
    override fun getValidationResult(ticketType: TicketType, isSeatSelection: Boolean): TicketValidationResult {
        return canTicketBeAddedToOrder(ticketType, isSeatSelection)
    }

    /**
     * Detect if the list of specified ticket types can be added to order / updated in order (ie: has not hit any priced limit set).
     * @param ticketTypes list of ticket types to check
     * @param isSeatSelection does flow have seat selection
     * @return A map with the key being unique ticket type id and the value being the result
     */
    override fun getValidationResultsForTicketTypes(ticketTypes: List<TicketType>, isSeatSelection: Boolean): Map<String, TicketValidationResult> {
        val map = mutableMapOf<String, TicketValidationResult>()
        // Types sharing a unique id keep only the last result.
        ticketTypes.associateTo(map) { ticketType -> ticketType.uniqueTicketTypeId to canTicketBeAddedToOrder(ticketType, isSeatSelection) }

        return map
    }

    /**
     * Remove one Ticket of the given type from the order state if one exists.
     *
     * @param ticketTypeToRemove The type of ticket to remove from the order
     */
    override fun removeTicketFromOrder(ticketTypeToRemove: TicketType) {
        // A throwaway ticket is built only to pass its type; at most one ticket of that type is
        // removed.
        val ticket = Ticket(orderState.orderId, ticketTypeToRemove)
        removeTicketsOfType(orderState, ticket.type, 1)
    }
}
