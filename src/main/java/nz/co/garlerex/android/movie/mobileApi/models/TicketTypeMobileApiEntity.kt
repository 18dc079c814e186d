/*
 * Holds one ticket type as a flat data record with no behaviour of its own; the two
 * @SerializedName annotations tie it to the Gson library, which maps JSON keys onto these
 * properties. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor on the JVM, so an object built through it starts from the defaults given here.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields default to null, flags to false and priceInCents to 0, while
 * maxNumberOfTicketsPerOrder starts at -1 rather than null. The four var properties, among them
 * bookingFee and subscriptionIds, can be reassigned after construction, and because they take part
 * in the generated equals and hashCode, reassigning them changes both results.
 */
data class TicketTypeMobileApiEntity(
    val cinemaId: String? = null,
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
    val packageContent: PackageContentMobileApiEntity? = null,
    val priceGroupCode: String? = null,
    val priceInCents: Long = 0,
    val salesChannels: List<String>? = null,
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
    val discountsAvailable: List<ItemDiscountMobileApiEntity>? = null,
    val optionalBarcode: String? = null,
    val optionalBarcodePin: String? = null,
    var bookingFeeOverridePriceCents: Int? = null,
    val isShowToNonLoyaltyMembers: Boolean = false,
    var bookingFee: TicketTypeBookingFee? = null,
    @SerializedName("isSubscriptionTicket")
    val isSubscriptionTicket: Boolean = false,
    @SerializedName("subscriptionIds")
    var subscriptionIds: List<Int>? = null,
    var loyaltyPriceCalculation: LoyaltyPriceCalculationApiEntity? = null
)
