/*
 * Models one purchasable ticket type for a cinema session and derives its effective price, points
 * and balance type, preferring an attached discount over the ticket's own values. Ticket types are
 * identified by ticket code, loyalty recognition id and discount code together, both as a joined
 * string and through comparison methods. Parceling goes through JSON: the whole object is written
 * as one string and the creator decodes it back, so both sides depend on the same JSON mapping.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import android.os.Parcel
import android.os.Parcelable
import nz.co.garlerex.android.movie.abc.utils.orZero
import unnamed.JsonDecoder
import unnamed.JsonEncoder
import unnamed.TicketCategory

data class TicketType(
    val cinemaId: String? = null,
    val sessionId: String? = null,
    val ticketTypeCode: String,
    val areaCategoryCode: String? = null,
    val headOfficeGroupingCode: String? = null,
    val description: String? = null,
    val descriptionAlt: String? = null,
    val longDescription: String? = null,
    val longDescriptionAlt: String? = null,
    val isChildOnlyTicket: Boolean = false,
    val isPackageTicket: Boolean = false,
    var isRedemptionTicket: Boolean = false,
    val isComplimentaryTicket: Boolean = false,
    val packageContent: PackageContent? = null,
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
    val isDefaultLoyaltyBalanceType: Boolean = false,
    val loyaltyQuantityAvailable: Long? = null,
    val loyaltyPointsCost: Double? = null,
    val quantityAvailablePerOrder: Int? = null,
    val maxNumberOfTicketsPerOrder: Int? = -1,
    val seatNumber: String? = null,
    val seatRowId: String? = null,
    val discountsAvailable: List<ItemDiscount>? = null,
    val discount: ItemDiscount? = null,
    val optionalBarcode: String? = null,
    val optionalBarcodePin: String? = null,
    val bookingFeeOverridePriceCents: Int? = null,
    val bookingFeeCents: Int? = null,
    var displayOrder: Int = -1,
    val showToNonMembers: Boolean = false,
    val isSubscriptionTicket: Boolean = false,
    val subscriptionIds: List<Int> = emptyList(),
    val loyaltyPriceCalculation: TicketLoyaltyPriceCalculation? = null,
    val amountSavedInCents: Int? = null
    
) : Parcelable {

    // Falls back to the ticket's own balance type when there is no discount or the discount has
    // none.
    val appliedBalanceTypeId: String?
        get() = discount?.loyaltyBalanceTypeId ?: loyaltyBalanceTypeId

    // With a discount, the discount's points cost is used as is; without one, a null
    // loyaltyPointsCost is passed through orZero.
    val appliedLoyaltyPoints: Double
        get() = if (discount == null) loyaltyPointsCost.orZero() else discount.loyaltyPointsCost

    // Uses the discount's priceToUseInCents when both the discount and that price are non-null,
    // otherwise priceInCents; for example, a 1500-cent ticket with a discount price of 1200 yields
    // 1200.
    val appliedPriceInCents: Long
        get() = discount?.priceToUseInCents?.toLong() ?: priceInCents

    // Missing parts add nothing and there is no separator, so code "AD" with recognition "R1" and
    // no discount gives "ADR1".
    val uniqueTicketTypeId: String
        get() = StringBuilder().append(ticketTypeCode)
            .append(loyaltyRecognitionId ?: "")
            .append(discount?.code ?: "")
            .toString()

    val isAppliedDefaultBalanceType: Boolean
        get() = if (discount == null) isDefaultLoyaltyBalanceType else discount.isDefaultBalanceType

    // Third-party membership is checked first, so a ticket flagged as both a third-party member
    // ticket and a redemption ticket is not a voucher; a null isThirdPartyMemberTicket counts as
    // false.
    val ticketCategory: TicketCategory
        get() = when {
            isThirdPartyMemberTicket == true -> TicketCategory.THIRD_PARTY_MEMBER_TICKETS
            isRedemptionTicket -> TicketCategory.VOUCHER
            else -> TicketCategory.STANDARD
        }

    fun isVoucher(): Boolean {
        return ticketCategory == TicketCategory.VOUCHER
    }

    // All three parts must match; a null recognition id or discount on this ticket only matches a
    // null argument.
    fun isTicketTypeSame(ticketTypeCode: String, recognitionId: String? = null, discountCode: String? = null): Boolean {
        return this.ticketTypeCode == ticketTypeCode &&
                loyaltyRecognitionId == recognitionId &&
                discount?.code == discountCode
    }

    fun isTicketTypeSame(other: TicketType): Boolean {
        return isTicketTypeSame(other.ticketTypeCode, other.loyaltyRecognitionId, other.discount?.code)
    }

    fun isTicketTypeSame(other: NewTicketType): Boolean {
        return isTicketTypeSame(other.ticketTypeCode, other.loyaltyRecognitionId, other.discount?.code)
    }

    // A package ticket sums the quantities of its contained tickets, where missing or non-numeric
    // quantities count as zero and missing package content gives 0; every other ticket counts as
    // 1, so quantities "2" and "x" give 2.
    fun totalNumberOfTickets(): Int {
        return if (isPackageTicket) {
            packageContent?.tickets?.sumBy {
                it.quantity?.toIntOrNull() ?: 0
            } ?: 0
        } else 1
    }

    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is not used; the whole object goes into a single string.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(JsonEncoder.toJson(this))
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketType> = object : Parcelable.Creator<TicketType> {
            override fun createFromParcel(source: Parcel): TicketType {
                // Reads back the single JSON string written by writeToParcel.
                return JsonDecoder.buildObjectFromJson(source.readString(), TicketType::class.java)
            }

            override fun newArray(size: Int): Array<TicketType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
