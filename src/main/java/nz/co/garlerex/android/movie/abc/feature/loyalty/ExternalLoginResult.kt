package nz.co.garlerex.android.movie.abc.feature.loyalty

import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyTokenPayload
import unnamed.LoyaltyMember

/**
 * The outcome of a sign-in through an external issuer: the linked member, or, when no member is
 * linked to the issuer's account yet, the loyalty access token and its decoded payload.
 */
data class ExternalLoginResult(
    val accessToken: String?,
    val payload: LoyaltyTokenPayload?,
    val member: LoyaltyMember?
)
