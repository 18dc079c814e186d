package nz.co.garlerex.android.movie.abc.feature.socialsignon.repository

import io.reactivex.Single
import unnamed.LoyaltyMember

/**
 * Loyalty login with an external issuer's token.
 */
interface SocialSignOnRepository {
    /**
     * Logs in the member linked to the external account. When no member is linked yet, the
     * loyalty token and what the issuer told about the person are kept for sign-up, and the
     * result is a SocialSignOnLoyaltyNotFoundException.
     */
    fun loginWithExternalIssuer(accessToken: String): Single<LoyaltyMember>

    /** Logs in the member just created and linked to the external account. */
    fun loginCreatedMember(): Single<LoyaltyMember>

    /** Drops what was kept from an unfinished external sign-in. */
    fun clearPartialState()
}
