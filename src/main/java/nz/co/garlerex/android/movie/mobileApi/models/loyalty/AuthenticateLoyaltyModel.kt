package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * The outcome of signing in: the token, the member when one is linked, and the user session.
 */
data class AuthenticateLoyaltyModel(
    val loyaltyToken: LoyaltyToken?,
    val loyaltyMember: LoyaltyMemberV2Entity?,
    val userSessionId: String?
)
