/*
 * Holds one ticket type offered for a session at a cinema as a record, with prices and fees in
 * whole cents, loyalty and third-party membership flags, and barcode details; only displayOrder
 * can be reassigned after construction.
 */
package unnamed

/**
 * Generated equals and hashCode cover every property, including the mutable displayOrder and the
 * subscriptionIds list.
 */
data class TicketTypeStorageModel(
    val ticketTypeCode: String,
    val areaCategoryCode: String?,
    val description: String,
    val isPackage: Boolean,
    val isRedemption: Boolean,
    val isComplimentary: Boolean,
    val priceInCents: Long,
    val thirdPartyMembershipName: String?,
    val isThirdPartyMemberTicket: Boolean,
    val surchargeAmount: Long,
    val isAvailableForLoyaltyMembersOnly: Boolean,
    val isAvailableAsLoyaltyRecognitionOnly: Boolean,
    val loyaltyRecognitionId: String?,
    val loyaltyBalanceTypeId: String?,
    val loyaltyQuantityAvailable: Long,
    val loyaltyPointsCost: Double,
    val quantityAvailablePerOrder: Int,
    val barcode: String?,
    val barcodePin: String?,
    val bookingFeeOverrideCents: Int?,
    val sessionId: String,
    val cinemaId: String,
    var displayOrder: Int,
    val showToNonMembers: Boolean,
    val bookingFeeCents: Int?,
    val isSubscriptionTicket: Boolean,
    val subscriptionIds: List<Int>
)
