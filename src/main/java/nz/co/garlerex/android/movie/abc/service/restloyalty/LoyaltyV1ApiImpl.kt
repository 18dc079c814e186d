/*
 * Exposes the RESTLoyalty member endpoints as RxJava Singles that run on a Volley RequestQueue.
 * Each public method builds a URL from the host in ConnectivitySettings plus a fixed path and
 * sends a JSON body through the private post helper. post wraps a VistaVolleyPostRequest in
 * Single.create, so nothing is queued until subscription. Volley's success callback completes the
 * Single, and failures are converted with mapToDomainError. getMember and validateLoyaltyMember
 * turn the raw response into LoyaltyModelDomain. createLoyaltyMember and updateLoyaltyMember add a
 * loyaltySessionToken header when they are given a token.
 */
package nz.co.garlerex.android.movie.abc.service.restloyalty

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import nz.co.garlerex.android.framework.service.requests.AddMemberActivityRequest
import nz.co.garlerex.android.framework.service.requests.GetExperienceRatingsRequest
import nz.co.garlerex.android.framework.service.requests.GetMemberItemListRequest
import nz.co.garlerex.android.framework.service.requests.GetRatingsRequest
import nz.co.garlerex.android.framework.service.requests.LoyaltyRequest
import nz.co.garlerex.android.framework.service.requests.MarkMessageAsReadRequest
import nz.co.garlerex.android.framework.service.requests.RespondMemberMessageRequest
import nz.co.garlerex.android.framework.service.requests.SubmitExperienceRatingRequest
import nz.co.garlerex.android.framework.service.requests.SubmitFilmRatingRequest
import nz.co.garlerex.android.framework.service.requests.SubmitFilmTrailerRatingRequest
import nz.co.garlerex.android.framework.service.requests.UpdateMemberRequest
import nz.co.garlerex.android.framework.service.requests.ValidateMemberV1Request
import nz.co.garlerex.android.framework.service.requests.VerifyNewMembershipDetailsRequest
import nz.co.garlerex.android.framework.service.responses.AddMemberActivityResponse
import nz.co.garlerex.android.framework.service.responses.GetExperienceRatingsResponse
import nz.co.garlerex.android.framework.service.responses.GetMemberItemListResponse
import nz.co.garlerex.android.framework.service.responses.GetMemberMessageListResponse
import nz.co.garlerex.android.framework.service.responses.GetRatingsResponse
import nz.co.garlerex.android.framework.service.responses.Response
import nz.co.garlerex.android.framework.service.responses.SubmitRatingResponse
import nz.co.garlerex.android.framework.service.responses.VerifyNewMembershipDetailsResponse
import nz.co.garlerex.android.framework.service.responses.loyalty.LoyaltyModelV1Response
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyGetRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyPostRequest
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.mapToDomainError
import unnamed.LoyaltyModelDomain

/**
 * hostUrl is read through getBaseUrl every time a URL is built; this class does not cache the base
 * address.
 */
class LoyaltyV1ApiImpl @Inject constructor(
    private val connectivitySettings: ConnectivitySettings,
    private val requestQueue: RequestQueue
) : LoyaltyV1Api {

    /**
     * The request is created and queued inside the Single.create block, so each subscription sends
     * its own request. No cancellable is registered on the emitter, so disposing the Single does
     * not remove the request from the queue; a late result is simply ignored by the disposed
     * emitter.
     */
    private fun <T : Any> get(url: String, responseClass: Class<T>, headers: Map<String, String>? = null): Single<T> {
        return Single.create { emitter: SingleEmitter<T> ->
            val request = VistaVolleyGetRequest(url, responseClass,
                listener = { response: T -> emitter.onSuccess(response) },
                errorListener = { error: VolleyError -> emitter.tryOnError(error.mapToDomainError()) },
                headers = headers
            )
            // Adding the request to the queue is the last step, so the listeners are already wired
            // to this emitter before Volley can answer.
            requestQueue.add(request)
        }
    }

    /**
     * Works the same way as get, except that it sends requestBody as the POST body, which each
     * caller has already serialized to JSON.
     */
    private fun <T : Any> post(url: String,
                         requestBody: String,
                         responseClass: Class<T>,
                         headers: Map<String, String>? = null): Single<T> {
        return Single.create { emitter: SingleEmitter<T> ->
            val request = VistaVolleyPostRequest(url, requestBody, responseClass,
                listener = { response: T -> emitter.onSuccess(response) },
                errorListener = { error: VolleyError -> emitter.tryOnError(error.mapToDomainError()) },
                headers = headers?.toMutableMap() ?: mutableMapOf()
            )

            requestQueue.add(request)
        }


    }

    /**
     * If hostUrl is "H", this yields "H/WSVistaWebClient/RESTLoyalty.svc", and createLoyaltyMember
     * appends "/member/create". No slash is trimmed, so a hostUrl ending in "/" produces a double
     * slash.
     */
    private fun getBaseUrl() = connectivitySettings.hostUrl + "/WSVistaWebClient/RESTLoyalty.svc"

    /**
     * Both LoyaltyRequest constructor arguments are null and only UserSessionId is set, so the
     * member lookup carries the token in the JSON body rather than in a header. A null token
     * leaves UserSessionId null.
     */
    private fun getMemberRequest(loyaltyToken: String?): String {
        return Json.serialize(LoyaltyRequest(null, null)
            .also { it.UserSessionId = loyaltyToken })
    }

    override fun createLoyaltyMember(request: LoyaltyRequest, loyaltyToken: String?): Single<Response> {
        val url = getBaseUrl() + "/member/create"
        val requestJson = Json.serialize(request)
        // let runs only for a non-null token. A null token leaves headers null, which post then
        // replaces with an empty map, so the call goes out without the session header.
        val headers = loyaltyToken?.let { mapOf("loyaltySessionToken" to loyaltyToken) }
        return post(url, requestJson, Response::class.java, headers)
    }

    override fun getExperienceRatings(request: GetExperienceRatingsRequest): Single<GetExperienceRatingsResponse> {
        val url = getBaseUrl() + "/member/customerratings/experience"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, GetExperienceRatingsResponse::class.java)
    }

    override fun getLoyaltyMemberItems(request: GetMemberItemListRequest): Single<GetMemberItemListResponse> {
        val url = getBaseUrl() + "/member/items"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, GetMemberItemListResponse::class.java)
    }

    override fun getLoyaltyMemberMessages(request: GetMemberItemListRequest): Single<GetMemberMessageListResponse> {
        val url = getBaseUrl() + "/member/messages"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, GetMemberMessageListResponse::class.java)
    }

    /**
     * The response is converted to LoyaltyModelDomain, so callers never see LoyaltyModelV1Response.
     */
    override fun getMember(loyaltyToken: String?): Single<LoyaltyModelDomain> {
        val url = getBaseUrl() + "/member"
        // Unlike create and update, this call passes no headers, because the token is already
        // inside the body built by getMemberRequest.
        val requestBody = getMemberRequest(loyaltyToken)
        return post(url, requestBody, LoyaltyModelV1Response::class.java).map { it.toDomain() }
    }

    override fun getRatings(request: GetRatingsRequest): Single<GetRatingsResponse> {
        val url = getBaseUrl() + "/member/customerratings"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, GetRatingsResponse::class.java)
    }

    override fun markMessageAsRead(request: MarkMessageAsReadRequest): Single<Response> {
        val url = getBaseUrl() + "/member/messages/markasread"
        val requestBody = Json.serialize(request)
        return post(url, requestBody, Response::class.java)
    }

    override fun replyToLoyaltyMessage(request: RespondMemberMessageRequest): Single<Response> {
        val url = getBaseUrl() + "/member/messages/respond"
        val requestBody = Json.serialize(request)
        return post(url, requestBody, Response::class.java)
    }

    override fun submitExperienceRating(request: SubmitExperienceRatingRequest): Single<SubmitRatingResponse> {
        val url = getBaseUrl() + "/member/customerratings/experience/submit"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, SubmitRatingResponse::class.java)
    }

    override fun submitFilmRating(request: SubmitFilmRatingRequest): Single<SubmitRatingResponse> {
        val url = getBaseUrl() + "/member/customerratings/film/submit"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, SubmitRatingResponse::class.java)
    }

    override fun submitFilmTrailerRating(request: SubmitFilmTrailerRatingRequest): Single<SubmitRatingResponse> {
        val url = getBaseUrl() + "/member/customerratings/filmtrailer/submit"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, SubmitRatingResponse::class.java)
    }

    override fun trackUserActivity(request: AddMemberActivityRequest): Single<AddMemberActivityResponse> {
        val url = getBaseUrl() + "/member/activity/add"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, AddMemberActivityResponse::class.java)
    }

    override fun updateLoyaltyMember(request: UpdateMemberRequest, loyaltyToken: String?): Single<Response> {
        val url = getBaseUrl() + "/member/update"
        val requestJson = Json.serialize(request)
        // Follows the same header rule as createLoyaltyMember: the loyaltySessionToken header is
        // sent only when loyaltyToken is non-null.
        val headers = loyaltyToken?.let { mapOf("loyaltySessionToken" to loyaltyToken) }
        return post(url, requestJson, Response::class.java, headers)
    }

    override fun validateLoyaltyMember(request: ValidateMemberV1Request): Single<LoyaltyModelDomain> {
        val url = getBaseUrl() + "/member/validate"
        val requestJson = Json.serialize(request)
        // Decodes into the same LoyaltyModelV1Response type as getMember, so both calls give
        // callers an identical LoyaltyModelDomain shape.
        return post(url, requestJson, LoyaltyModelV1Response::class.java).map { it.toDomain() }
    }

    override fun verifyNewLoyaltyMemberDetails(request: VerifyNewMembershipDetailsRequest):
        Single<VerifyNewMembershipDetailsResponse> {
        // The string template produces the same URL that concatenation would in the other methods.
        val url = "${getBaseUrl()}/member/verifynewmembershipdetails"
        val requestJson = Json.serialize(request)
        return post(url, requestJson, VerifyNewMembershipDetailsResponse::class.java)
    }
}
