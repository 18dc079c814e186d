/*
 * Three RxJava Single calls: the external issuers, a member fetched with a required, non-null
 * token, and a new LoyaltyToken built from a refresh request.
 */
package nz.co.garlerex.android.movie.abc.service.restloyalty

import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.RefreshLoyaltyTokenRequest
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyToken
import unnamed.ExternalIssuers
import unnamed.LoyaltyMember

/**
 * The server's V2 loyalty calls.
 */
interface LoyaltyV2Api {
    fun getExternalIssuers(): Single<ExternalIssuers>

    fun getLoyaltyMember(loyaltyToken: String): Single<LoyaltyMember>

    fun refreshLoyaltyToken(request: RefreshLoyaltyTokenRequest): Single<LoyaltyToken>
}
