/*
 * Converts V1 order entities into the domain order, handing each ticket and each suggested deal to
 * its own mapper. Missing lists become empty or null instead of failing, and incomplete seats or
 * deals without an id are dropped.
 */
package nz.co.garlerex.android.movie.abc.feature.order

import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee
import unnamed.OrderSessionV1Entity
import unnamed.OrderSuggestedDealV1Entity
import unnamed.OrderTicketV1Entity
import unnamed.OrderV1Entity

/**
 * The session comes only from the first session, but tickets are flattened across all sessions, so
 * sessions holding 2 and 3 tickets give one session and 5 tickets. Null Sessions gives a null
 * session and no tickets, and deals without an id are dropped.
 */
fun OrderV1Entity.toDomain(): Order = Order(
    userSessionId = UserSessionId,
    cinemaId = CinemaId,
    bookingFeeInCents = BookingFeeValueCents,
    session = Sessions?.firstOrNull()?.let { session: OrderSessionV1Entity ->
        OrderSession(
            id = session.Id,
            inSeatDeliveryFee = InSeatDeliveryFee.convert(session.InSeatDeliveryFee)
        )
    },
    tickets = Sessions?.flatMap { it.Tickets?.toList() ?: emptyList() }?.map { it.toDomain() } ?: emptyList(),
    suggestedDeals = SuggestedDeals.mapNotNull { it.toDomain() }
)

private fun OrderTicketV1Entity.toDomainSeatDetail(): OrderSeatDetail? {
    // Every seat field is required, and the first missing one returns null, so a partial seat
    // never reaches the domain.
    val seatRowIndex = SeatRowIndex ?: return null
    val seatColumnIndex = SeatColumnIndex ?: return null
    val seatNumber = SeatNumber ?: return null
    val seatRowId = SeatRowId ?: return null
    val seatAreaNumber = SeatAreaNumber ?: return null
    val seatAreaCatCode = SeatAreaCatCode ?: return null
    return OrderSeatDetail(
        seatRowIndex,
        seatColumnIndex,
        seatRowId,
        seatNumber,
        seatAreaNumber,
        seatAreaCatCode
    )
}

/**
 * Booking fee is null when the entity has no BookingFee; the other values are copied as they
 * stand.
 */
private fun OrderTicketV1Entity.toDomainTicketDetail(): OrderTicketDetail {
    return OrderTicketDetail(
        id = Id,
        priceInCents = PriceCents,
        barcode = Barcode,
        dealDefinitionId = DealDefinitionId,
        ticketTypeCode = TicketTypeCode,
        loyaltyRecognitionId = LoyaltyRecognitionId,
        bookingFeeInCents = BookingFee?.finalPriceInCents,
        savedInCents = AmountSavedCents
    )
}

/**
 * Seats is null, not an empty list, when the seat detail is missing.
 */
fun OrderTicketV1Entity.toDomain(): OrderTicket {

    /** Null when any part of the ticket's seat information is missing **/
    val seatDetail = toDomainSeatDetail()

    /** Each ticket carries at most one seat detail **/

    return OrderTicket(
        ticket = toDomainTicketDetail(),
        seats = seatDetail?.let { listOf(it) }
    )
}

/**
 * The elvis return inside the argument list exits before the deal is built, so a deal missing its
 * id yields null.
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
        hopk = hopk ?: ""
    )
}
