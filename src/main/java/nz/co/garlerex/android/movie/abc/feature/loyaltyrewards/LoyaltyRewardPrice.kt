/*
 * Pairs the form of a reward's price with an optional points value.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

data class LoyaltyRewardPrice(
    val priceType: LoyaltyRewardPriceType,
    val points: LoyaltyPointsValue?
)
