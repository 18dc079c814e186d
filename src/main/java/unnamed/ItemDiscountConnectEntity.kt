/*
 * Item discount record with price in cents and loyalty cost; only Code has no default.
 */
package unnamed

data class ItemDiscountConnectEntity(
    var Description: String? = null,
    var Code: String?,
    var PriceToUseInCents: Int = 0,
    var LoyaltyPointsCost: Double = 0.0,
    var IsLoyaltyOnly: Boolean = false,
    var MaxAvailable: Int? = null
)
