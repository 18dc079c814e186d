/*
 * Defines the navigation events the loyalty login screen emits, including the login result and
 * sign-up, sign-in and single sign-on dialog targets.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login

sealed class LoyaltyLoginNavigation {
    data class LoginFinished(val success: Boolean) : LoyaltyLoginNavigation()
    object NavSignUpPage : LoyaltyLoginNavigation()
    object NavSignInPage : LoyaltyLoginNavigation()
    object NavSSONotFoundDialog : LoyaltyLoginNavigation()
}
