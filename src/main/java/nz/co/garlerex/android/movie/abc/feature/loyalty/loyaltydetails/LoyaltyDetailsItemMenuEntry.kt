/*
 * Menu row data for one action: icon, label, view id, and whether a divider follows it.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

data class LoyaltyDetailsItemMenuEntry(
    val iconResourceId: Int,
    val menuEntryLabel: String,
    val entry: LoyaltyDetailsViewDataAction,
    val showDivider: Boolean,
    val viewId: Int
) : LoyaltyDetailsItem(LoyaltyDetailsItemType.TYPE_MENU_ENTRY)
