package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A loyalty access token as issued, valid for expiresIn seconds.
 */
data class AuthenticationResponse(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("tokenType") val tokenType: String?,
    @SerializedName("expiresIn") val expiresIn: Int?,
    @SerializedName("refreshToken") val refreshToken: String?
) {
    /**
     * When the token expires, counted from now; null when the lifetime is not given.
     */
    fun calculateExpiryDate(now: DateTime): DateTime? = expiresIn?.let { now.plusSeconds(it) }
}
