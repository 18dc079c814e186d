package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.utils.orMax

/**
 * A discount on a ticket, identified by code; the price is held in whole cents and the loyalty
 * points cost defaults to zero.
 */
data class ItemDiscount(
    val description: String? = null,
    val code: String,
    val priceToUseInCents: Int = 0,
    val isDefaultBalanceType: Boolean = false,
    val loyaltyBalanceTypeId: String? = null,
    val loyaltyPointsCost: Double = 0.0,
    val isLoyaltyOnly: Boolean = false,
    val loyaltyHasUnlimitedRedemptions: Boolean = false,
    val maxAvailable: Int? = null,
    val priceCalculation: TicketDiscountPriceCalculation? = null
) {
    /**
     * The existing comment lists the rules; a null maxAvailable passes through orMax, so the
     * quantity check does not reject it.
     */
    fun isUnlimitedDiscount(quantity: Int): Boolean {

        /*
          For a discount to be considered "unlimited" the following needs to be true:
         - the pointscost is 0, loyalty has unlimited redemptions and the max available is at least the quantity
         */

        return loyaltyPointsCost == 0.0 && loyaltyHasUnlimitedRedemptions && (maxAvailable.orMax() >= quantity)
    }
}
