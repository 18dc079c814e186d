/*
 * Wraps a result code, an optional V2 loyalty member and a session token, and produces the same
 * LoyaltyModelDomain type as the V1 response.
 */
package nz.co.garlerex.android.framework.service.responses.loyalty

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberV2Entity

import unnamed.LoyaltyModelDomain

data class LoyaltyModelV2Response(
    val result: ResultCode?,
    val loyaltyMember: LoyaltyMemberV2Entity?,
    val loyaltySessionToken: String?
) {
    fun toDomain() = LoyaltyModelDomain(result, loyaltyMember.toDomain(), loyaltySessionToken)
}
