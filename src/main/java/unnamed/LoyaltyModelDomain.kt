package unnamed

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

/**
 * The outcome of a loyalty login or member call: result, member and the session token.
 */
data class LoyaltyModelDomain(
    val result: ResultCode?,
    val loyaltyMember: LoyaltyMember?,
    val loyaltySessionToken: String?
)
