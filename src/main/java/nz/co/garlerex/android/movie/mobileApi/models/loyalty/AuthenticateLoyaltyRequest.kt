/*
 * Flattens each AuthenticateRequest variant into one body: from copies the variant's type and only
 * the credentials that variant holds, leaving the other fields null.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The body of the loyalty authenticate call; only the fields of its type are set.
 */
data class AuthenticateLoyaltyRequest(
    @SerializedName("authenticationType") val authenticationType: AuthenticateType,
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("secret") val secret: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("idToken") val idToken: String? = null
) {
    companion object {
        /**
         * No else branch is needed because AuthenticateRequest is sealed; a new variant makes this
         * fail to compile until it has a branch.
         */
        fun from(request: AuthenticateRequest): AuthenticateLoyaltyRequest = when (request) {
            is AuthenticateRequestPassword ->
                AuthenticateLoyaltyRequest(request.type, identifier = request.identifier, secret = request.secret)
            is AuthenticateRequestAnonymous ->
                AuthenticateLoyaltyRequest(request.type, identifier = request.identifier)
            is AuthenticateRequestExternal ->
                AuthenticateLoyaltyRequest(request.type, accessToken = request.accessToken, idToken = request.idToken)
            // The token variant is an object, so it is matched by identity instead of with is, and
            // only its type is sent.
            AuthenticateRequestToken -> AuthenticateLoyaltyRequest(request.type)
        }
    }
}
