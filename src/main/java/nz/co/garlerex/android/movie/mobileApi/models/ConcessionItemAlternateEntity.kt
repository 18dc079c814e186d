/*
 * Holds one alternate concession item: descriptions, a price in cents, recognition redemption
 * details, available discounts and links to a parent package child or parent sale item.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import org.joda.time.DateTime

/**
 * Every field may be null, but only id and redeemableType have defaults, so callers must pass all
 * other fields.
 */
data class ConcessionItemAlternateEntity(
    val id: String? = null,
    val headOfficeItemCode: String?,
    val description: String?,
    val descriptionAlt: String?,
    val extendedDescription: String?,
    val extendedDescriptionAlt: String?,
    val priceInCents: Int?,
    /**
     * When the item can be redeemed by
     */
    val recognitionExpiryDate: DateTime?,
    val recognitionId: Int?,
    val recognitionMaxQuantity: Int?,
    /**
     * Cost in points to redeem
     */
    val recognitionPointsCost: Double?,
    val recognitionSequenceNumber: Int?,
    val loyaltyDiscountCode: String?,
    val redeemableType: Int? = null,
    val discountsAvailable: List<ConcessionDiscountEntity>?,
    val parentPackageChildItem: ConcessionPackageChildItemEntity?,
    val parentSaleItem: ConcessionItemEntity?
){
    /**
     * True only when discountsAvailable is non-null and has at least one entry; a null list and an
     * empty list both give false.
     */
    val hasDiscount: Boolean
        get() = discountsAvailable != null && discountsAvailable.isNotEmpty()
}
