/*
 * Turns the authenticate reply into the app's model. The token fields become a LoyaltyToken with
 * an absolute expiry, and the member and session id pass through unchanged.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The reply of the loyalty authenticate and member calls.
 */
data class AuthenticateLoyaltyResponse(
    @SerializedName("authentication") val authentication: AuthenticationResponse?,
    @SerializedName("loyaltyMember") val loyaltyMember: LoyaltyMemberV2Entity?,
    @SerializedName("userSessionId") val userSessionId: String?
) {
    /**
     * The token's expiry date is counted from today.
     */
    fun toDomain(today: DateTime): AuthenticateLoyaltyModel = AuthenticateLoyaltyModel(
        authentication?.let {
            // With no authentication block the token is null. A missing expiresIn gives a null
            // expiry; expiresIn 3600 with today at 12:00 expires at 13:00.
            LoyaltyToken(it.accessToken, it.tokenType, it.calculateExpiryDate(today), it.refreshToken)
        },
        loyaltyMember,
        userSessionId
    )
}
