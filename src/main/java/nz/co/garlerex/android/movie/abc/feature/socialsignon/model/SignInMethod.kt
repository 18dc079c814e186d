/*
 * Lists the ways to sign in. Each constant carries a display name and, for external methods, the
 * ExternalIssuer that the validator checks.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.model

import unnamed.ExternalIssuer

/**
 * A way to sign in: the loyalty program's own login, or an external issuer's account. The issuer
 * name is what screens show.
 */
enum class SignInMethod(val issuerName: String, val externalIssuer: ExternalIssuer?) {
    /**
     * LOYALTY has no external issuer, which is how the service recognises the loyalty program's
     * own login.
     */
    LOYALTY("Loyalty", null),
    FACEBOOK("Facebook", ExternalIssuer.FACEBOOK);

    /**
     * Returning the display name means string templates and adapters show "Facebook" rather than
     * the constant name.
     */
    override fun toString(): String = issuerName
}
