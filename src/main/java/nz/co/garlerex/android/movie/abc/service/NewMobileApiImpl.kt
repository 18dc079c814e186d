/*
 * Sends calls to the mobile API through a Volley RequestQueue and wraps each one in an RxJava
 * Single. Each public endpoint builds a URL from the configured v1 base URL and passes it to the
 * private get, getList or post helper. That helper builds headers with createDefaultHeaders,
 * merges any per-call overrides and enqueues the request when the Single is subscribed. POST
 * bodies are also signed with an HMAC header. Authentication also maps the response to a domain
 * model and turns certain HTTP errors into loyalty-specific failures.
 */
package nz.co.garlerex.android.movie.abc.service

import android.net.Uri
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.JsonParser
import com.google.inject.Inject
import io.reactivex.Single
import java.util.HashMap
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.AppLaunchDataRequest
import nz.co.garlerex.android.movie.mobileApi.models.AppLaunchDataResponse
import nz.co.garlerex.android.movie.mobileApi.models.GetCinemasRequest
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import nz.co.garlerex.android.movie.mobileApi.models.featuremanager.FeatureResponseEntity
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyModel
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyRequest
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyResponse
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiGetRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApiPostRequest
import nz.co.garlerex.android.movie.mobileApi.service.NewMobileApi
import org.joda.time.DateTime

/**
 * Values of the errorCode field in a 400 response body from the loyalty authenticate endpoint. 101
 * becomes LoyaltyAccessTokenExpiredException and 100 becomes a password-incorrect error.
 */
private const val LOYALTY_TOKEN_INVALID_ERROR_CODE = 101
private const val LOYALTY_INVALID_CREDENTIALS = 100

internal class NewMobileApiImpl
@Inject
constructor(
        private val connectivitySettings: ConnectivitySettings,
        private val requestQueue: RequestQueue,
        private val hmacProvider: HmacProvider,
        private val dateAndIdProvider: DateAndIdProvider
) : NewMobileApi {

    // Builds a new mutable map on each call, so callers can add to it. With a non-null body, an
    // HMAC header is computed from the date, the request id and the body. The ConnectApiToken
    // header is added only when the stored token is neither null nor empty.
    private fun createDefaultHeaders(bodyStringForHmac: String? = null): MutableMap<String, String> {
        val headers = HashMap<String, String>().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/json")
        }
        bodyStringForHmac?.also { stringToHash ->
            // The same Date and request id headers used in the HMAC calculation are sent with the request.
            val date = dateAndIdProvider.dateHeader
            val requestId = dateAndIdProvider.requestIdHeader
            val hmac = hmacProvider.getHmacHeader(date.value, requestId.value, stringToHash)
            headers.put(hmac.name, hmac.value)
            headers.put(date.name, date.value)
            headers.put(requestId.name, requestId.value)
        }

        val apiToken = connectivitySettings.connectApiToken
        if(!apiToken.isNullOrEmpty()) {
           headers["ConnectApiToken"] = apiToken
        }
        return headers
    }

    // The Single is deferred: nothing is sent until subscription, and each subscription builds new
    // headers and enqueues a new request. Overrides are merged after the defaults, so an override
    // key replaces a default with the same name. tryOnError drops an error that arrives after the
    // subscriber has disposed instead of sending it to RxJava's global handler.
    private fun <T : Any> get(url: String, clazz: Class<T>, overrideHeaders: Map<String, String>?): Single<T> {

        return Single.create { emitter ->
            val headers = createDefaultHeaders()
            if (overrideHeaders != null && !overrideHeaders.isEmpty()) {
                headers.putAll(overrideHeaders)
            }

            val request = MobileApiGetRequest(url, clazz,
                    { emitter.onSuccess(it) },
                    { emitter.tryOnError(it) },
                    headers)
            requestQueue.add(request)
        }
    }

    // Same flow as get, but for a JSON array response decoded into Array<T>.
    private fun <T> getList(url: String, clazz: Class<Array<T>>, overrideHeaders: Map<String, String>?): Single<Array<T>> {

        return Single.create { emitter ->
            val headers = createDefaultHeaders()
            if (overrideHeaders != null && !overrideHeaders.isEmpty()) {
                headers.putAll(overrideHeaders)
            }

            val request = MobileApiGetRequest(url, clazz,
                    { emitter.onSuccess(it) },
                    { emitter.tryOnError(it) },
                    headers)
            requestQueue.add(request)
        }
    }

    // The body string is passed to createDefaultHeaders so that it is signed. Overrides are merged
    // after signing, so they can replace the HMAC, date or request id headers.
    private fun <T : Any> post(url: String, body: String, clazz: Class<T>, overrideHeaders: Map<String, String>?): Single<T> {

        return Single.create { emitter ->
            val headers = createDefaultHeaders(body)
            if (overrideHeaders != null && !overrideHeaders.isEmpty()) {
                headers.putAll(overrideHeaders)
            }
            val request = MobileApiPostRequest(url, body, clazz,
                    { emitter.onSuccess(it) },
                    { emitter.tryOnError(it) },
                    headers)
            requestQueue.add(request)
        }
    }

    // A null loyaltySessionToken gives null overrides, so only the default and signing headers are
    // sent.
    override fun authenticate(request: AuthenticateLoyaltyRequest,
                              loyaltySessionToken: String?): Single<AuthenticateLoyaltyModel> {
        val url = "${connectivitySettings.apiV1Url}/loyalty/authenticate"
        val body = Json.serialize(request)
        val overrideHeaders: MutableMap<String, String>? = loyaltySessionToken?.let {
            HashMap<String, String>().apply {
                put("loyaltySessionToken", it)
            }
        }
        return post(url, body, AuthenticateLoyaltyResponse::class.java, overrideHeaders)
                .map { response: AuthenticateLoyaltyResponse ->
                    val today = DateTime.now()
                    response.toDomain(today)
                }
                .onErrorResumeNext { throwable ->
                    if (throwable is VolleyError) {
                        // A 400 whose body has errorCode 101, or any 403, becomes
                        // LoyaltyAccessTokenExpiredException. A 400 with errorCode 100 or no
                        // errorCode becomes a VolleyError whose message is the
                        // MemberPasswordIncorrect name. A 400 with any other errorCode, other
                        // statuses, a missing network response and non-Volley errors all pass
                        // through unchanged.
                        val status: Int? = throwable.networkResponse?.statusCode
                        if (status == 400) {
                            // Kotlin decodes the body bytes as UTF-8, and they must parse as a
                            // JSON object before errorCode can be read.
                            val byteArrayString: String = String(throwable.networkResponse.data)
                            val jsonString = JsonParser().parse(byteArrayString)
                            val statusCode: Int? = jsonString.asJsonObject.get("errorCode")?.asInt
                            when (statusCode) {
                                LOYALTY_TOKEN_INVALID_ERROR_CODE -> {
                                    val e = LoyaltyAccessTokenExpiredException()
                                    return@onErrorResumeNext Single.error<AuthenticateLoyaltyModel>(e)
                                }
                                LOYALTY_INVALID_CREDENTIALS, null -> {
                                    val message = com.android.volley.VolleyError(ResultCode.MemberPasswordIncorrect.name)
                                    return@onErrorResumeNext Single.error<AuthenticateLoyaltyModel>(message)
                                }
                            }
                        } else if (status == 403) {
                            val e = LoyaltyAccessTokenExpiredException()
                            return@onErrorResumeNext Single.error<AuthenticateLoyaltyModel>(e)
                        }
                    }
                    // All other cases arriving here
                    Single.error<AuthenticateLoyaltyModel>(throwable)
                }
    }

    override fun getAppLaunchData(request: AppLaunchDataRequest): Single<AppLaunchDataResponse> {
        val uriBuilder = Uri.Builder()
        // encodedPath takes the whole base-plus-path string as it is, so build().toString()
        // returns that string without escaping it again.
        uriBuilder.encodedPath("${connectivitySettings.apiV1Url}/app-launch-data")
        val url = uriBuilder.build().toString()
        // The default headers are also passed as overrides, so the same keys are written twice.
        return get(url, AppLaunchDataResponse::class.java, createDefaultHeaders())
    }

    override fun getCinemas(request: GetCinemasRequest): Single<List<MobileCinema>> {
        val builder = Uri.Builder()
        val queryString = request.toUrlQueryString()
        // The request's query string is appended to the encoded path as it is, without being
        // escaped.
        builder.encodedPath("${connectivitySettings.apiV1Url}/cinemas$queryString")
        val url = builder.build().toString()
        // The decoded array is converted to a List to match the interface's return type.
        return getList(url, Array<MobileCinema>::class.java, createDefaultHeaders()).map(Array<MobileCinema>::toList)
    }

    override fun getFeatures(): Single<FeatureResponseEntity> {
        // No overrides are given, so only the default headers apply.
        return get("${connectivitySettings.apiV1Url}/features", FeatureResponseEntity::class.java, null)
    }
}
