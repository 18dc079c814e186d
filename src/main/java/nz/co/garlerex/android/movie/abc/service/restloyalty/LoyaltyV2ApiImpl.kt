/*
 * Calls the loyalty endpoints under "/WSVistaWebClient/loyalty" using get and post inherited from
 * V2ApiBase, which this class builds with the request queue, an HmacProvider and a
 * DateAndIdProvider. Fetching a member sends the session token as a loyaltySessionToken header and
 * converts the nested member to the domain type. Refreshing a token converts the authentication
 * response into a LoyaltyToken. One specific 400 error from the refresh call is turned into
 * UnrecoverableLoginErrorException.
 */
package nz.co.garlerex.android.movie.abc.service.restloyalty

import com.android.volley.RequestQueue
import com.google.gson.JsonParser
import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.RefreshLoyaltyTokenRequest
import nz.co.garlerex.android.framework.service.responses.loyalty.toDomain
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.service.UnrecoverableLoginErrorException
import nz.co.garlerex.android.movie.abc.service.V2ApiBase
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.ResponseError
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyResponse
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticationResponse
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyToken
import org.joda.time.DateTime
import unnamed.ExternalIssuers
import unnamed.LoyaltyMember

/* Error codes */

private const val REFRESH_TOKEN_EXPIRED_CODE = 100

class LoyaltyV2ApiImpl @Inject constructor(
    private val connectivitySettings: ConnectivitySettings,
    hmacProvider: HmacProvider,
    dateAndIdProvider: DateAndIdProvider,
    requestQueue: RequestQueue
) : V2ApiBase(requestQueue, hmacProvider, dateAndIdProvider), LoyaltyV2Api {

    private fun getBaseUrl() = connectivitySettings.hostUrl + "/WSVistaWebClient/loyalty"

    override fun getExternalIssuers(): Single<ExternalIssuers> {
        val url = getBaseUrl() + "/auth/external-issuers"
        // The external-issuer lookup passes an explicit null for headers, so no session token is
        // sent.
        return get(url, ExternalIssuers::class.java, null)
    }

    override fun getLoyaltyMember(loyaltyToken: String): Single<LoyaltyMember> {
        val url = getBaseUrl() + "/member"
        return get(url, AuthenticateLoyaltyResponse::class.java, mapOf("loyaltySessionToken" to loyaltyToken))
            .map { it.loyaltyMember.toDomain() }
    }

    /**
     * The expiry date is computed from DateTime.now() at the moment the response is mapped. Time
     * spent waiting for the reply therefore does not shorten the stored lifetime.
     */
    override fun refreshLoyaltyToken(request: RefreshLoyaltyTokenRequest): Single<LoyaltyToken> {
        val url = getBaseUrl() + "/auth/refresh-authentication"
        return post(url, Json.serialize(request), AuthenticationResponse::class.java)
            .map { LoyaltyToken(
                accessToken = it.accessToken,
                tokenType = it.tokenType,
                expiryDate = it.calculateExpiryDate(DateTime.now()),
                refreshToken = it.refreshToken) }
            .onErrorResumeNext{ e ->
                if (e is ResponseError && e.statusCode == 400) {
                    // The error body is parsed as a JSON object and its errorCode is read as an
                    // int. For example, a 400 carrying errorCode 100 becomes
                    // UnrecoverableLoginErrorException, while a 400 with any other code falls
                    // through.
                    val errorCode = JsonParser().parse(e.response).asJsonObject["errorCode"].asInt
                    if (errorCode == REFRESH_TOKEN_EXPIRED_CODE) {
                        return@onErrorResumeNext Single.error<LoyaltyToken>(UnrecoverableLoginErrorException())
                    }
                }
                // Any error that is not a ResponseError with status 400 and the expired-token code
                // is re-emitted unchanged.
                return@onErrorResumeNext Single.error<LoyaltyToken>(e)
            }
    }
}
