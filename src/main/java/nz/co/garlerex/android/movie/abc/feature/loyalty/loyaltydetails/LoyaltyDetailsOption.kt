/*
 * A closed set of stateless menu entries for the loyalty details screen, so an exhaustive when
 * must handle each entry, and each entry equals only itself.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

sealed class LoyaltyDetailsOption {
    object Purchases : LoyaltyDetailsOption()
    object Rewards : LoyaltyDetailsOption()
    object Watchlist : LoyaltyDetailsOption()
    object Notification : LoyaltyDetailsOption()
    object Subscription : LoyaltyDetailsOption()
    object UpdateYourDetails : LoyaltyDetailsOption()
    object ChangePassword : LoyaltyDetailsOption()

    object CardWallet : LoyaltyDetailsOption()
    object MoreOptions : LoyaltyDetailsOption()
    object Settings : LoyaltyDetailsOption()
    object SignOut : LoyaltyDetailsOption()
    object TerritorySelection : LoyaltyDetailsOption()
    object Login : LoyaltyDetailsOption()
    /**
     * None is an ordinary member, so exhaustive when expressions must cover it too.
     */
    object None : LoyaltyDetailsOption()
}
