/*
 * Row data for an action shown as a highlighted button, with its icon resource and label.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

@Suppress("unused")
data class LoyaltyDetailsItemButton(
    val iconResourceId: Int,
    val buttonType: LoyaltyDetailsViewDataAction,
    val label: String
) : LoyaltyDetailsItem(LoyaltyDetailsItemType.TYPE_BUTTON)
