/*
 * Queries and edits the tickets selected in an OrderState. It counts tickets by discount code,
 * ticket type or loyalty balance type, and sums loyalty points per balance type. It also removes
 * tickets and formats a ticket's points label. Everything reads orderState.selectedTickets and
 * removes tickets through the state's own methods.
 */
package nz.co.garlerex.android.movie.abc.utils

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType

/**
 * Counts and removals over the tickets chosen in an order, and the points label of a ticket.
 */
object TicketsUtils {

    /**
     * The points label of a ticket, or null when it carries no points; a price marked as having no
     * points cost shows none unless the award is displayed.
     */
    fun getTicketLoyaltyPointsDisplay(pointsAward: Double?, hasNoPointsCost: Boolean, stringResources: StringResources,
                                      numberFormatHelper: NumberFormatHelper, isDisplayingAward: Boolean): String? {
        // A null or zero award gives no label. Example: a 50.0-point award with hasNoPointsCost
        // true shows a label only when isDisplayingAward is true.
        if (pointsAward == null || pointsAward == 0.0 || (hasNoPointsCost && !isDisplayingAward)) {
            return null
        }
        // The points value is formatted by formatPointsValue before the string resource takes it.
        return stringResources.getString(R.string.ticket_points_format, numberFormatHelper.formatPointsValue(pointsAward))
    }
}

/**
 * Chosen tickets that carry the discount with this code.
 */
fun getCountOfDiscount(orderState: OrderState, discountCode: String): Int =
    orderState.selectedTickets.count { it.type.discount?.code == discountCode }

/**
 * Chosen tickets of the same type (code, recognition and discount) as this one.
 */
fun getCountOfType(orderState: OrderState, type: TicketType): Int =
    orderState.selectedTickets.count { it.type.isTicketTypeSame(type) }

/**
 * Chosen loyalty tickets (members-only or recognitions) that draw on this balance type.
 */
fun getTotalLoyaltyCount(orderState: OrderState, loyaltyBalanceTypeId: String?): Int =
    orderState.selectedTickets.count {
        (it.type.isAvailableAsLoyaltyRecognitionOnly || it.type.isAvailableForLoyaltyMembersOnly) &&
                it.type.loyaltyBalanceTypeId == loyaltyBalanceTypeId
    }

/**
 * Points the chosen tickets take from this balance type, discounts included; a null balance type
 * stands for the default balance.
 */
fun OrderState.getTicketsLoyaltyPointsIncludeDiscount(balanceTypeId: String?): Double =
    selectedTickets.filter {
        // A null balanceTypeId matches tickets whose applied id is null and also tickets marked as
        // using the default balance; a non-null id matches by equality only. Example: tickets
        // applying 100 and 50 points to balance "A" give 150.0 for "A".
        it.type.appliedBalanceTypeId == balanceTypeId || (balanceTypeId == null && it.type.isAppliedDefaultBalanceType)
    }.sumOf { it.type.appliedLoyaltyPoints }

/**
 * Removes up to count chosen tickets of this type, the last added first.
 */
fun removeTicketsOfType(orderState: OrderState, type: TicketType, count: Int) {
    // takeLast picks the newest matches. Example: with three matches and a count of 2, the second
    // and third are removed. A count above the number of matches takes all of them, a count of 0
    // takes none, and a negative count makes takeLast throw.
    val tickets = orderState.selectedTickets.filter { it.type.isTicketTypeSame(type) }.takeLast(count)
    // removeTickets is never called with an empty list.
    if (tickets.isNotEmpty()) {
        orderState.removeTickets(tickets)
    }
}

/**
 * Removes the chosen ticket with this id, if there is one.
 */
fun OrderState.removeTicket(ticketId: String) {
    // Only the first ticket with this id is removed; the call passes the found Ticket, so it
    // reaches the Ticket overload, not this id-based one.
    selectedTickets.firstOrNull { it.id == ticketId }?.let { removeTicket(it) }
}

/**
 * Tickets in the order, a package counting as the tickets it holds.
 */
fun OrderState.totalNumberOfSelectedTickets(): Int =
    selectedTickets.sumOf { it.type.totalNumberOfTickets() }
