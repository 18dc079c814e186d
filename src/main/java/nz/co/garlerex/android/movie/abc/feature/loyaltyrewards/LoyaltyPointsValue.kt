package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

/**
 * @property fractionDigits The number of fraction digits (decimals) that should be used when displaying the value
 * @property value The points value
 */
data class LoyaltyPointsValue(val fractionDigits: Int, val value: Double)
