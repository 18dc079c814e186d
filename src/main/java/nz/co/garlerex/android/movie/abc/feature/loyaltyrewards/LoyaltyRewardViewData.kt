/*
 * Immutable display model for one reward row, holding its image, identifier, title, remaining-days
 * or remaining-items counts and price text.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

data class LoyaltyRewardViewData(
    val imageUrl: String?,
    val recognitionId: String,
    val type: LoyaltyRewardType,
    val title: String,
    val numberOfDaysRemaining: Int?,
    val numberOfItemsRemaining: Int?,
    val price: String
)
