/*
 * Declares what the sign-on controller can push into its screen: one sign-in button per method,
 * and the advert list.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.login

import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SignInMethod

/** The sign-on screen as its controller fills it. */
interface SocialSignOnView {
    fun addSignInMethod(signInMethod: SignInMethod)
    fun populateAdvertisingCarousel(adverts: List<Advertisement>)
}
