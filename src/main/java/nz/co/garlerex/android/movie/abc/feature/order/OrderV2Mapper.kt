/*
 * Converts the V2 order response into the same domain order that the V1 mapper builds. The order
 * mapper reads only the first session and passes each ticket to the ticket mapper, which maps its
 * detail and its seats separately. Suggested deals go through the deal mapper.
 */
package nz.co.garlerex.android.movie.abc.feature.order

import nz.co.garlerex.android.framework.service.responses.OrderSeatV2Entity
import nz.co.garlerex.android.framework.service.responses.OrderSuggestedDealV2Entity
import nz.co.garlerex.android.framework.service.responses.OrderTicketDetailV2Entity
import nz.co.garlerex.android.framework.service.responses.OrderTicketV2Entity
import nz.co.garlerex.android.framework.service.responses.OrderV2Response
import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee

/**
 * An empty sessions list throws IndexOutOfBoundsException. With sessions holding 2 and 3 tickets,
 * only the 2 from the first session are kept. Suggested deals stay null, not empty, when absent.
 */
fun OrderV2Response.toDomain(): Order = Order(
    userSessionId = order.userSessionId,
    cinemaId = order.cinemaId,
    bookingFeeInCents = order.bookingFeeTotalValueInCents,
    session = order.sessions[0].let { session ->
        OrderSession(
            id = session.id.toString(),
            inSeatDeliveryFee = InSeatDeliveryFee.convert(order.sessions[0].inSeatDeliveryFee)
        )
    },
    tickets = order.sessions[0].tickets.map { it.toDomain() },
    suggestedDeals = suggestedDeals?.map { it.toDomain() },
)

/**
 * Field names differ from the domain model: the row label comes from the row display and the
 * column label from the column display.
 */
fun OrderSeatV2Entity.toDomainSeatDetail(): OrderSeatDetail {
    return OrderSeatDetail(
        areaCategoryCode = areaCategoryCode,
        areaNumber = areaNumber,
        columnIndex = columnIndex,
        rowLabel = rowDisplay,
        columnLabel = columnDisplay,
        rowIndex = rowIndex
    )
}

/**
 * The ticket id is turned into its string form, and the barcode comes from the voucher barcode
 * field.
 */
fun OrderTicketDetailV2Entity.toDomainTicketDetail(): OrderTicketDetail {
    return OrderTicketDetail(
        id = ticketId.toString(),
        priceInCents = finalPriceInCents,
        barcode = voucherBarcode,
        dealDefinitionId = dealDefinitionId,
        ticketTypeCode = ticketTypeCode,
        loyaltyRecognitionId = loyaltyRecognitionId,
        bookingFeeInCents = bookingFee?.finalPriceInCents,
        savedInCents = savedInCents
    )
}

/**
 * Both fields stay null when the entity lacks them; otherwise each seat entity becomes one seat
 * detail.
 */
fun OrderTicketV2Entity.toDomain(): OrderTicket = OrderTicket(
    ticket = ticketDetails?.toDomainTicketDetail(),
    seats = seats?.map { it.toDomainSeatDetail() }
)

/**
 * Unlike the V1 deal mapper, no field is checked here, so every deal entity maps to a deal.
 */
fun OrderSuggestedDealV2Entity.toDomain(): OrderSuggestedDeal = OrderSuggestedDeal(
    id = id,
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
