package nz.co.garlerex.android.movie.abc.feature.order

import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee
import unnamed.OrderSessionV1Entity
import unnamed.OrderSuggestedDealV1Entity
import unnamed.OrderTicketV1Entity
import unnamed.OrderV1Entity

/**
 * Only the first session becomes the order session, but tickets are gathered from every session.
 * Null sessions or ticket arrays give an empty ticket list.
 */
fun OrderV1Entity.toDomain(): Order = Order(
    userSessionId = UserSessionId,
    cinemaId = CinemaId,
    bookingFeeInCents = BookingFeeValueCents,
    session = Sessions?.firstOrNull()?.let { session: OrderSessionV1Entity ->
        OrderSession(
            id = session.toString(),
            deliveryFee = InSeatDeliveryFee.convert(nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee)
        )
    },
    tickets = Sessions?.flatMap { it.Tickets?.toList() ?: emptyList() }?.map { it.toDomain() } ?: emptyList(),
    suggestedDeals = SuggestedDeals.mapNotNull { it.toDomain() }
)

/**
 * All six seat fields must be present; if any one is null the ticket gets no seat detail at all.
 */
private fun OrderTicketV1Entity.toDomainSeatDetail(): OrderSeatDetail? {
    val seatRowIndex = seatRowIndex ?: return null
    val seatColumnIndex = seatColumnIndex ?: return null
    val seatNumber = seatNumber ?: return null
    val seatRowId = seatRowId ?: return null
    val seatAreaNumber = seatAreaNumber ?: return null
    val seatAreaCatCode = seatAreaCatCode ?: return null
    return OrderSeatDetail(
        seatRowIndex,
        seatColumnIndex,
        seatNumber,
        seatRowId,
        seatAreaNumber,
        seatAreaCatCode
    )
}

/**
 * Booking fee is taken from the fee's final price, so it is null when the ticket has no booking
 * fee.
 */
private fun OrderTicketV1Entity.toDomainTicketDetail(): OrderTicketDetail {
    return OrderTicketDetail(
        id = id,
        priceInCents = priceCents,
        barcode = barcode,
        dealDefinitionId = dealDefinitionId,
        ticketTypeCode = ticketTypeCode,
        loyaltyRecognitionId = loyaltyRecognitionId,
        bookingFeeInCents = bookingFee?.finalPriceInCents,
        savedInCents = amountSavedCents
    )
}

/**
 * Seats is null, not an empty list, when the seat detail is incomplete.
 */
fun OrderTicketV1Entity.toDomain(): OrderTicket {

    /** Null when any part of the ticket's seat information is missing **/
    val seatDetail = toDomainSeatDetail()

    /** Each ticket carries at most one seat detail **/

    return OrderTicket(
        detail = toDomainTicketDetail(),
        seats = seatDetail?.let { listOf(it) }
    )
}

/**
 * Deals without an id are dropped by returning null, which mapNotNull in the order mapping filters
 * out.
 */
fun OrderSuggestedDealV1Entity.toDomain(): OrderSuggestedDeal? {
    return OrderSuggestedDeal(
        id = id ?: return null,
        description = description,
        isSeasonPass = isSeasonPass,
        isTicketUpgrade = isTicketUpgrade,
        limitPerOrder = limitPerOrder,
        requiresLoyalty = requiresLoyalty,
        requiresVoucher = requiresVoucher,
        excludesExistingDeals = excludesExistingDeals,
        excludesExistingDealsAvailable = excludesExistingDealsAvailable,
        h2opk = hopk ?: ""
    )
}
