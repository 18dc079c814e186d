package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import org.joda.time.DateTime

/**
 * Points of one balance type that expire on a date.
 */
data class ExpiryPointsV2Response(
    val pointsExpiring: Double = 0.0,
    val expireOn: DateTime? = null,
    val balanceTypeId: Int = 0
)
