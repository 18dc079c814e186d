/*
 * The actions the screen can render. Unlike LoyaltyDetailsOption, some carry data: a reward count,
 * a territory name, a new-notification flag or whether sign-up is possible. The data classes
 * compare by those values and the objects by identity.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

sealed class LoyaltyDetailsViewDataAction {
    data class Rewards(val count: Int) : LoyaltyDetailsViewDataAction()
    object Logout : LoyaltyDetailsViewDataAction()
    object UpdateDetails : LoyaltyDetailsViewDataAction()
    data class TerritorySelection(val territoryName: String) : LoyaltyDetailsViewDataAction()
    object ChangePassword : LoyaltyDetailsViewDataAction()
    object Purchases : LoyaltyDetailsViewDataAction()
    data class Notifications(val hasNew: Boolean) : LoyaltyDetailsViewDataAction()
    object Settings : LoyaltyDetailsViewDataAction()
    object About : LoyaltyDetailsViewDataAction()
    object PrivacyPolicy : LoyaltyDetailsViewDataAction()
    /**
     * Two Login actions are equal exactly when their canSignUp values match.
     */
    data class Login(val canSignUp: Boolean) : LoyaltyDetailsViewDataAction()
    object Wallet : LoyaltyDetailsViewDataAction()
    object WatchList : LoyaltyDetailsViewDataAction()
    object Subscription : LoyaltyDetailsViewDataAction()
    object MoreOptions : LoyaltyDetailsViewDataAction()
}
