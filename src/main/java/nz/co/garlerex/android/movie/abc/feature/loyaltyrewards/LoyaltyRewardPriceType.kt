/*
 * Closed set of price forms for a reward: an amount off, a percentage off, a fixed price, or none.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

sealed class LoyaltyRewardPriceType {
    class DollarOff(val dollarOff: Double) : LoyaltyRewardPriceType()
    class PercentageOff(val percent: Int) : LoyaltyRewardPriceType()
    class SetPrice(val price: Double) : LoyaltyRewardPriceType()
    object NoPrice : LoyaltyRewardPriceType()
}
