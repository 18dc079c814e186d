/*
 * Immutable set of display values for one loyalty reward's details screen, filled in by the view
 * model's mapping.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import org.joda.time.DateTime

data class LoyaltyRewardDetailsViewData(
    val imageUrl: String?,
    val type: LoyaltyRewardType,
    val title: String,
    val description: String,
    val numberOfDaysRemaining: Int?,
    val numberOfItemsRemaining: Int?,
    val expiryDate: DateTime?,
    val price: LoyaltyRewardPrice?,
    val helper: String,
    val actionText: String
)
