package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import unnamed.DateOfBirthValue

/**
 * expiryDate reuses DateOfBirthValue as its date type; every field may be null.
 */
data class LoyaltyToken(
    val accessToken: String?,
    val tokenType: String?,
    val expiryDate: DateOfBirthValue?,
    val refreshToken: String?
)
