package unnamed

/**
 * A stored discount on a ticket type; the price is in whole cents and maxAvailable null means no limit.
 */
data class ItemDiscountEntity(
    val description: String? = null,
    val code: String?,
    val priceToUseInCents: Int = 0,
    val loyaltyPointsCost: Double = 0.0,
    val isLoyaltyOnly: Boolean = false,
    val maxAvailable: Int? = null
)
