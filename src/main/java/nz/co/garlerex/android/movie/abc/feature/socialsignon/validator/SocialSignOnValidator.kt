/*
 * Declares the check the service uses to decide which external sign-in methods to offer.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.validator

import unnamed.ExternalIssuer

/**
 * Says whether an external issuer's SDK is set up in this app, so its sign-in can be offered.
 */
interface SocialSignOnValidator {
    fun externalIssuerIsConfigured(externalIssuer: ExternalIssuer): Boolean
}
