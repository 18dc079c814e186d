/*
 * Converts server ticket types into NewTicketType values. Types in the VOUCHER category are
 * dropped, each remaining type is mapped with its full price, optional discounted price and
 * booking fee, and the result is ordered by display sequence. A null input gives an empty list.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import java.math.BigDecimal
import unnamed.TicketCategory

/**
 * Turns the session's ticket types into the rows of the ticket list: voucher (redemption) types are
 * left to the voucher form, the rest are sorted by their display sequence.
 */
class TicketTypeListBuilderImpl : TicketTypeListBuilder {

    /**
     * sortedBy is stable, so types with the same sequence keep the server's order.
     */
    override fun getTicketList(concessionTicketTypesResponse: List<TicketType>?): List<NewTicketType> =
        concessionTicketTypesResponse.orEmpty()
            .filter { it.ticketCategory != TicketCategory.VOUCHER }
            .map { it.toNewTicketType() }
            .sortedBy { it.displaySequence }

    private fun TicketType.toNewTicketType(): NewTicketType {
        // The points cost stays null when the type has none.
        val fullPrice = Price(BigDecimal.valueOf(priceInCents), loyaltyPointsCost?.let { BigDecimal.valueOf(it) }, loyaltyBalanceTypeId, isDefaultLoyaltyBalanceType)
        // Only a discounted type gets a second price, built from the discount's own price, points
        // cost and balance type.
        val discountedPrice = discount?.let {
            Price(BigDecimal.valueOf(it.priceToUseInCents.toLong()), BigDecimal.valueOf(it.loyaltyPointsCost), it.loyaltyBalanceTypeId, it.isDefaultBalanceType)
        }
        // An override fee wins over the base fee: an override of 150 with a base of 200 gives 150.
        // With both null, the breakdown has no fee.
        val bookingFee = (bookingFeeOverridePriceCents ?: bookingFeeCents)?.let { Price(BigDecimal.valueOf(it.toLong())) }
        // The name falls back from the discount's description to the type's description to the
        // bare code; the sequence falls back to displayOrder.
        return NewTicketType(
            ticketTypeCode = ticketTypeCode,
            description = discount?.description ?: description ?: ticketTypeCode,
            longDescription = longDescription,
            quantityAvailable = quantityAvailablePerOrder,
            isThirdPartyTicket = ticketCategory == TicketCategory.THIRD_PARTY_MEMBER_TICKETS,
            breakdown = PriceBreakdown(fullPrice, discountedPrice, bookingFee = bookingFee),
            barcode = optionalBarcode,
            loyaltyRecognitionId = loyaltyRecognitionId,
            loyaltyBalanceTypeId = appliedBalanceTypeId,
            loyaltyPointsCost = appliedLoyaltyPoints,
            isDefaultLoyaltyBalanceType = isAppliedDefaultBalanceType,
            isRedemptionTicket = isRedemptionTicket,
            showToNonMember = showToNonMembers,
            isSubscriptionTicket = isSubscriptionTicket,
            displaySequence = displaySequence ?: displayOrder,
            discount = discount,
            loyaltyPriceCalculation = loyaltyPriceCalculation,
            savedInCents = amountSavedInCents
        )
    }
}
