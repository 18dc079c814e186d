/*
 * Contract for turning a reward price into display text in a given currency.
 */
package nz.co.garlerex.android.movie.abc.formatting

import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardPrice

interface LoyaltyRewardPriceFormatter {

    fun toStringValue(loyaltyPointsValue: LoyaltyRewardPrice, currencyCode: String?): String?
}
