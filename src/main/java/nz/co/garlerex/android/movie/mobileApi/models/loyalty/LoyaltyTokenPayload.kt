/*
 * Holds the claims of a loyalty JSON Web Token; each Gson @SerializedName maps a claim key such as
 * sub, exp or vista_external_issuer_id onto a readable property.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a claim missing from the token stays null; nbf, exp and iat are
 * JWT times in epoch seconds.
 */
data class LoyaltyTokenPayload(
        @SerializedName("sub")
        val subject: String?,
        @SerializedName("unique_name")
        val uniqueName: String?,
        @SerializedName("given_name")
        val givenName: String?,
        @SerializedName("family_name")
        val familyName: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("vista_external_issuer_name")
        val vistaAuthenticationSource: String?,
        @SerializedName("vista_external_issuer_id")
        val vistaLoyaltyMemberShipId: String?,
        @SerializedName("nbf")
        val notBefore: Int?,
        @SerializedName("exp")
        val expiry: Int?,
        @SerializedName("iat")
        val issuedAt: Int?,
        @SerializedName("iss")
        val issuer: String?,
        @SerializedName("aud")
        val audience: String?
)
