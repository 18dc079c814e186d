/*
 * Lists every destination the loyalty details screen can navigate to, as a closed set so a when
 * over it can cover all cases without else.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

sealed class LoyaltyDetailsNavigation {
    object OpenRewards : LoyaltyDetailsNavigation()
    object OpenChangePassword : LoyaltyDetailsNavigation()
    object OpenUpdateDetails : LoyaltyDetailsNavigation()
    object OpenLogin : LoyaltyDetailsNavigation()
    object OpenPurchases : LoyaltyDetailsNavigation()
    object OpenNotifications : LoyaltyDetailsNavigation()
    object OpenSettings : LoyaltyDetailsNavigation()
    /**
     * The About, privacy policy, subscription and more-options targets each carry the url to open;
     * the rest need no data.
     */
    data class OpenAbout(val url: String) : LoyaltyDetailsNavigation()
    data class OpenPrivacyPolicy(val url: String) : LoyaltyDetailsNavigation()
    object OpenWallet : LoyaltyDetailsNavigation()
    object OpenWatchList : LoyaltyDetailsNavigation()
    object OpenTerritorySelection : LoyaltyDetailsNavigation()
    data class OpenSubscription(val url: String) : LoyaltyDetailsNavigation()
    data class OpenMoreOptions(val url: String) : LoyaltyDetailsNavigation()
}
