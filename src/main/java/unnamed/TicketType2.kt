/*
 * Holds one ticket type as a mutable record that Gson fills from a JSON ticket-type object,
 * matching keys to properties by name. A hand-written toString renders the record for logs. Every
 * property has a default, so Kotlin also generates a no-argument constructor; Gson can use it, and
 * any key missing from the JSON then keeps its default. Apart from the generated data-class
 * members, toString is the only behaviour here.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Arrays
import nz.co.garlerex.android.movie.mobileApi.models.LoyaltyPriceCalculationApiEntity

/**
 * Under Gson's default field naming, property names are also the JSON keys, which is why most of
 * them start with an upper-case letter. The two annotated properties map the keys
 * IsSubscriptionTicket and SubscriptionIds onto lower-camel names. If a caller or the JSON leaves
 * a property out, it keeps its default: PriceInCents is 0, the non-null flags are false,
 * IsThirdPartyMemberTicket is false, MaxNumberOfTicketsPerOrder is -1 and everything else is null.
 * Because every property is a var, any holder of an instance can change it, and equals and
 * hashCode reflect that change.
 */
data class TicketType2 (
        var CinemaId: String? = null,
        var sessionId: String? = null,
        var TicketTypeCode: String? = null,
        var AreaCategoryCode: String? = null,
        var HeadOfficeGroupingCode: String? = null,
        var Description: String? = null,
        var DescriptionAlt: String? = null,
        var LongDescription: String? = null,
        var LongDescriptionAlt: String? = null,
        var IsChildOnlyTicket: Boolean = false,
        var IsPackageTicket: Boolean = false,
        var IsRedemptionTicket: Boolean = false,
        var IsComplimentaryTicket: Boolean = false,
        var packageContent: PackageContentEntity? = null,
        var PriceGroupCode: String? = null,
        var PriceInCents: Long = 0,
        var SalesChannels: Array<String>? = null,
        var ThirdPartyMembershipName: String? = null,
        var IsThirdPartyMemberTicket: Boolean? = false,
        var DisplaySequence: Int? = null,
        var SurchargeAmount: Long? = null,
        var IsAvailableForLoyaltyMembersOnly: Boolean = false,
        var IsAvailableAsLoyaltyRecognitionOnly: Boolean = false,
        var LoyaltyRecognitionId: String? = null,
        var LoyaltyBalanceTypeId: String? = null,
        var LoyaltyQuantityAvailable: Long? = null,
        var LoyaltyPointsCost: Double? = null,
        var QuantityAvailablePerOrder: Int? = null,
        var MaxNumberOfTicketsPerOrder: Int = -1,
        var SeatNumber: String? = null,
        var SeatRowId: String? = null,
        var DiscountsAvailable: List<ItemDiscountEntity>? = null,
        var OptionalBarcode: String? = null,
        var OptionalBarcodePin: String? = null,
        var IsShowToNonLoyaltyMembers: Boolean = false,
        var BookingFee: BookingFee? = null,
        @SerializedName("IsSubscriptionTicket") var isSubscriptionTicket: Boolean = false,
        @SerializedName("SubscriptionIds") var subscriptionIds: List<Int>? = null,
        var loyaltyPriceCalculation: LoyaltyPriceCalculationApiEntity? = null
) {
    // Replaces the generated toString so that SalesChannels prints its contents. For example,
    // Arrays.toString turns arrayOf("A", "B") into [A, B] rather than the array's type-and-hash
    // form, and a null array into null. Every other field goes through string concatenation, so
    // nulls print as null, and nested entities and lists use their own toString. The output starts
    // with the label TicketTypeConnectEntity, not the class name. A property added to the
    // constructor appears here only if it is appended by hand.
    override fun toString(): String =
            "TicketTypeConnectEntity(CinemaId=" + CinemaId + ", sessionId=" + sessionId +
                    ", TicketTypeCode=" + TicketTypeCode + ", AreaCategoryCode=" + AreaCategoryCode +
                    ", HeadOfficeGroupingCode=" + HeadOfficeGroupingCode + ", Description=" + Description +
                    ", DescriptionAlt=" + DescriptionAlt + ", LongDescription=" + LongDescription +
                    ", LongDescriptionAlt=" + LongDescriptionAlt + ", IsChildOnlyTicket=" + IsChildOnlyTicket +
                    ", IsPackageTicket=" + IsPackageTicket + ", IsRedemptionTicket=" + IsRedemptionTicket +
                    ", IsComplimentaryTicket=" + IsComplimentaryTicket + ", packageContent=" + packageContent +
                    ", PriceGroupCode=" + PriceGroupCode + ", PriceInCents=" + PriceInCents +
                    ", SalesChannels=" + Arrays.toString(SalesChannels) +
                    ", ThirdPartyMembershipName=" + ThirdPartyMembershipName +
                    ", IsThirdPartyMemberTicket=" + IsThirdPartyMemberTicket +
                    ", DisplaySequence=" + DisplaySequence + ", SurchargeAmount=" + SurchargeAmount +
                    ", IsAvailableForLoyaltyMembersOnly=" + IsAvailableForLoyaltyMembersOnly +
                    ", IsAvailableAsLoyaltyRecognitionOnly=" + IsAvailableAsLoyaltyRecognitionOnly +
                    ", LoyaltyRecognitionId=" + LoyaltyRecognitionId +
                    ", LoyaltyBalanceTypeId=" + LoyaltyBalanceTypeId +
                    ", LoyaltyQuantityAvailable=" + LoyaltyQuantityAvailable +
                    ", LoyaltyPointsCost=" + LoyaltyPointsCost +
                    ", QuantityAvailablePerOrder=" + QuantityAvailablePerOrder +
                    ", MaxNumberOfTicketsPerOrder=" + MaxNumberOfTicketsPerOrder +
                    ", SeatNumber=" + SeatNumber + ", SeatRowId=" + SeatRowId +
                    ", DiscountsAvailable=" + DiscountsAvailable + ", OptionalBarcode=" + OptionalBarcode +
                    ", OptionalBarcodePin=" + OptionalBarcodePin +
                    ", IsShowToNonLoyaltyMembers=" + IsShowToNonLoyaltyMembers + ", BookingFee=" + BookingFee +
                    ", isSubscriptionTicket=" + isSubscriptionTicket + ", subscriptionIds=" + subscriptionIds +
                    ", loyaltyPriceCalculation=" + loyaltyPriceCalculation + ')'
}
