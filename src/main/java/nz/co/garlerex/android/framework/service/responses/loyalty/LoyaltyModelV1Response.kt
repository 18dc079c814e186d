package nz.co.garlerex.android.framework.service.responses.loyalty

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

import unnamed.LoyaltyModelDomain

data class LoyaltyModelV1Response(
        var Result: ResultCode?,
        var LoyaltyMember: LoyaltyMemberV1Entity?,
        var LoyaltySessionToken: String?)
{
    /**
     * A missing member gives a null domain member while the result code and token are still kept.
     */
    fun toDomain(): LoyaltyModelDomain = LoyaltyModelDomain(Result, LoyaltyMember?.toDomain(), LoyaltySessionToken)
}
