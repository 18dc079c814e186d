package unnamed

import nz.co.garlerex.android.movie.mobileApi.models.LoyaltyPriceCalculationApiEntity

/**
 * A ticket type of a session as the ticketing API sends it. Money is in whole cents.
 */
data class TicketTypeEntity(
    val cinemaId: String? = null,
    val sessionId: String? = null,
    val ticketTypeCode: String? = null,
    val areaCategoryCode: String? = null,
    val headOfficeGroupingCode: String? = null,
    val description: String? = null,
    val descriptionAlt: String? = null,
    val longDescription: String? = null,
    val longDescriptionAlt: String? = null,
    val isChildOnlyTicket: Boolean = false,
    val isPackageTicket: Boolean = false,
    val isRedemptionTicket: Boolean = false,
    val isComplimentaryTicket: Boolean = false,
    val packageContent: PackageContentEntity? = null,
    val priceGroupCode: String? = null,
    val priceInCents: Long = 0,
    val salesChannels: Array<String>? = null,
    val thirdPartyMembershipName: String? = null,
    val isThirdPartyMemberTicket: Boolean? = null,
    val displaySequence: Int? = null,
    val surchargeAmount: Long? = null,
    val isAvailableForLoyaltyMembersOnly: Boolean = false,
    val isAvailableAsLoyaltyRecognitionOnly: Boolean = false,
    val loyaltyRecognitionId: String? = null,
    val loyaltyBalanceTypeId: String? = null,
    val loyaltyQuantityAvailable: Long? = null,
    val loyaltyPointsCost: Double? = null,
    val quantityAvailablePerOrder: Int? = null,
    val maxNumberOfTicketsPerOrder: Int? = -1,
    val seatNumber: String? = null,
    val seatRowId: String? = null,
    val discountsAvailable: List<ItemDiscountEntity>? = null,
    val optionalBarcode: String? = null,
    val optionalBarcodePin: String? = null,
    val isShowToNonLoyaltyMembers: Boolean = false,
    val bookingFee: BookingFee? = null,
    val isSubscriptionTicket: Boolean = false,
    val subscriptionIds: List<Int?>? = null,
    val loyaltyPriceCalculation: LoyaltyPriceCalculationApiEntity? = null
)
