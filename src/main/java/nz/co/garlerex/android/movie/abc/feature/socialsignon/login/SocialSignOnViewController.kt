/*
 * Declares the link between the sign-on screen and SocialSignOnViewModel. The screen reads the
 * label, the sign-up flag and the loading flag, calls initialize with itself, forwards clicks and
 * issuer tokens, and calls cleanup when it goes away.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModel
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean

/**
 * Joins the sign-on screen to its view model: fills the view, and passes an external issuer's
 * token on as a sign-in.
 */
interface SocialSignOnViewController {
    val viewModel: SocialSignOnViewModel
    /** The label of the member sign-in button: by email or by username, as the settings say. */
    val loyaltyLoginText: String
    /**
     * Whether the screen shows the loyalty sign-up link.
     */
    val showSignUpLink: Boolean
    /** True while the sign-in methods load or an external sign-in is sent. */
    val showLoading: ObservableBoolean

    fun initialize(view: SocialSignOnView)
    fun onExternalIssuerTokenReceived(signInMethod: SignInMethod, token: String)
    /**
     * Releases subscriptions that hold on to the view given to initialize.
     */
    fun cleanup()
    fun onLoyaltySignInClick()
    fun onLoyaltySignUpClick()
}
