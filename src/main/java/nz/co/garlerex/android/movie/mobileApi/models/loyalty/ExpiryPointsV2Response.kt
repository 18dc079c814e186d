package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import unnamed.DateOfBirthValue

/**
 * Points of one balance type that expire on a date.
 */
data class ExpiryPointsV2Response(
    val pointsExpiring: Double = 0.0,
    val expireOn: DateOfBirthValue? = null,
    val balanceTypeId: Int = 0
)
