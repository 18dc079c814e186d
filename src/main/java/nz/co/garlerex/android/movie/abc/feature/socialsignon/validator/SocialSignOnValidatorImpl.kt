/*
 * Tells whether an external issuer can be used; for Facebook this depends only on whether the
 * Facebook SDK has been initialized.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.validator

import unnamed.ExternalIssuer
import com.facebook.FacebookSdk

class SocialSignOnValidatorImpl : SocialSignOnValidator {

    override fun externalIssuerIsConfigured(externalIssuer: ExternalIssuer): Boolean {
        return when(externalIssuer) {
            ExternalIssuer.FACEBOOK -> FacebookSdk.isInitialized()
        }
    }
}
