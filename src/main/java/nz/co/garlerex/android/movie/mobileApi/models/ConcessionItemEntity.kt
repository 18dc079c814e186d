/*
 * Holds one concession item as an immutable data class whose fields are all nullable, nesting
 * further items for alternates, package children and recipes, and exposing a derived discount
 * flag.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionSellingLimitsEntity
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionTimeRestrictionEntity
import org.joda.time.DateTime

/**
 * Being a data class, its equals, hashCode and copy cover every constructor field, including the
 * nested item lists, so two items compare equal only when their whole nested trees match.
 */
data class ConcessionItemEntity(
	val id: String?,
	val hopk: String?,
	val headOfficeItemCode: String?,
	val description: String?,
	val descriptionAlt: String?,
	val extendedDescription: String?,
	val extendedDescriptionAlt: String?,
	// price in cents
	val priceInCents: Int?,
	val quantity: Int?,
	val recognitionExpiryDate: DateTime?,
	val recognitionId: Int?,
	val recognitionMaxQuantity: Int?,
	val recognitionPointsCost: Double?,
	val recognitionSequenceNumber: Int?,
	val recognitionOnly: Boolean?,
	val loyaltyDiscountCode: String?,
	val redeemableType: Int?,
	val discountsAvailable: List<ConcessionDiscountEntity>?,
	val requiresPickup: Boolean?,
	val canGetBarcode: Boolean?,
	val shippingMethod: String?,
	val restrictToLoyalty: Boolean?,
	val isAvailableForInSeatDelivery: Boolean?,
	val isAvailableForPickupAtCounter: Boolean?,
	val alternateItems: List<ConcessionItemEntity>?,
	val packageChildItems: List<ConcessionItemEntity>?,
	val recipeItems: List<ConcessionItemEntity>?,
	val modifierGroups: List<ConcessionModifierGroupEntity>?,
	val smartModifiers: List<ConcessionModifierEntity>?,
	val sellingLimits: ConcessionSellingLimitsEntity?,
	val sellingTimeRestrictions: List<ConcessionTimeRestrictionEntity>?
) {
	/**
	 * Computed on every read rather than stored, so equals, hashCode and toString ignore it; false
	 * when discountsAvailable is null or empty, true once it holds at least one entry.
	 */
	val hasDiscount: Boolean
		get() = !discountsAvailable.isNullOrEmpty()
}
