package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnViewModel
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod

/**
 * Joins the sign-on screen to its view model: fills the view, and passes an external issuer's
 * token on as a sign-in.
 */
interface SocialSignOnViewController {
    val viewModel: SocialSignOnViewModel

    fun initialize(view: SocialSignOnView)
    fun onExternalIssuerTokenReceived(signInMethod: SignInMethod, token: String)
    fun cleanup()
}
