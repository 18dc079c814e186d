/*
 * Holds one ticket type's price breakdown, loyalty and discount details as immutable data, and
 * builds an identifier that tells apart variants sharing a ticket type code.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class NewTicketType(
        val ticketTypeCode: String,
        val description: String,
        val longDescription: String? = null,
        val quantityAvailable: Int? = null,
        val isThirdPartyTicket: Boolean = false,
        val breakdown: PriceBreakdown,
        val barcode: String? = null,
        val loyaltyRecognitionId: String? = null,
        val loyaltyBalanceTypeId: String? = null,
        val loyaltyPointsCost: Double? = 0.0,
        val isDefaultLoyaltyBalanceType: Boolean = false,
        val isRedemptionTicket: Boolean = false,
        val showToNonMember: Boolean = false,
        val isSubscriptionTicket: Boolean = false,
        val displaySequence: Int,
        val discount : ItemDiscount?,
        val loyaltyPriceCalculation: TicketLoyaltyPriceCalculation?,
        val savedInCents: Int?

) {

    /**
     * Joins the three parts with no separator, using an empty string for any null part; e.g. code
     * "ADT", recognition "R1" and no discount give "ADTR1".
     */
    fun getUniqueTicketTypeId() = "$ticketTypeCode${loyaltyRecognitionId.orEmpty()}${discount?.code.orEmpty()}"
}
