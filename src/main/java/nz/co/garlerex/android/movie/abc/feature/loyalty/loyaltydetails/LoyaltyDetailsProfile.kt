/*
 * Pairs an ordered list of options with a flag for highlighting the first one.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

data class LoyaltyDetailsProfile(
    val highlightFirstOption: Boolean,
    val options: List<LoyaltyDetailsOption>
)
