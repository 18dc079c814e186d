/*
 * Carries a discount's code, price in cents, loyalty points cost and optional cap for one ticket
 * type.
 */
package unnamed

data class DiscountStorageModel(
        val code: String,
        val description: String?,
        val priceToUseInCents: Int,
        val loyaltyPointsCost: Double,
        val isLoyaltyOnly: Boolean,
        val maxAvailable: Int?,
        val ticketTypeId: String
)
