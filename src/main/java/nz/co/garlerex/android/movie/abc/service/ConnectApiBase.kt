/*
 * Wraps a Volley request queue so that subclasses can send GET, POST and DELETE calls and get
 * results as RxJava Singles or jdeferred Promises. Each method builds a Vista request whose
 * listeners complete the Single or settle the Deferred, then adds it to the shared queue. Some
 * methods go through enqueueRequest, which first sets a 30-second retry policy. The Promise-based
 * post path checks both successful bodies and HTTP errors for unauthorised results. It then
 * refreshes the session token through the user session service and reposts while the retry count
 * is above zero. Only delete signs its request with HMAC, date and request id headers.
 */
package nz.co.garlerex.android.movie.abc.service

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError

import io.reactivex.Single

import java.util.HashMap

import nz.co.garlerex.android.framework.service.responses.IResponse
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyDeleteRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyGetRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyJsonRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyPostRequest
import unnamed.StringUtils
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

import org.jdeferred.Deferred
import org.jdeferred.DonePipe
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

abstract class ConnectApiBase(private val requestQueue: RequestQueue,
                     private val userSessionService: IUserSessionService,
                     private val vistaSettings: VistaSettings,
                     private val hmacProvider: HmacProvider,
                     private val dateAndIdProvider: DateAndIdProvider) {

    /**
     * The HMAC is computed over the date value, request id value and body, so the same date and id
     * objects are the ones sent beside it. The ConnectApiToken header is added only when
     * StringUtils.isEmpty returns false.
     */
    private fun buildHeader(body: String): HashMap<String, String> {
        val headersMap = HashMap<String, String>()

        // Add ConnectApiToken to header
        val apiToken = vistaSettings.connectApiToken
        if (!StringUtils.isEmpty(apiToken))
            headersMap["ConnectApiToken"] = apiToken

        val dateHeader = dateAndIdProvider.dateHeader
        val idHeader = dateAndIdProvider.requestIdHeader
        val hmacHeader = hmacProvider.getHmacHeader(dateHeader.value, idHeader.value, body)
        headersMap.apply {
            put(hmacHeader.name, hmacHeader.value)
            put(dateHeader.name, dateHeader.value)
            put(idHeader.name, idHeader.value)
        }
        return headersMap
    }

    fun <T : Any> delete(url: String, body: String, responseClass: Class<T>): Single<T> {
        // Headers are built when delete is called, not when the Single is subscribed, so every
        // subscription re-sends the same date, request id and HMAC values.
        val headers = buildHeader(body)
        // tryOnError drops the error quietly if the subscriber has already disposed, instead of
        // reporting it as undeliverable.
        return Single.create<T> { emitter ->
            requestQueue.add(VistaVolleyDeleteRequest(url, body, responseClass,
                    Response.Listener { response -> emitter.onSuccess(response) },
                    Response.ErrorListener { error -> emitter.tryOnError(error) },
                    headers))
        }
    }

    /**
     * Every request passed here gets a 30000 ms timeout, zero Volley-level retries and a 1.0
     * backoff multiplier. delete and post add to the queue directly and keep whatever policy the
     * request already has.
     */
    fun <T : Any> enqueueRequest(request: VistaVolleyJsonRequest<T>) {
        request.retryPolicy = DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier)
        requestQueue.add(request)
    }

    /**
     * The promise is settled only from the Volley callbacks; no progress values of the String type
     * are ever sent.
     */
    open fun <TResponse : IResponse> get(url: String, responseClass: Class<TResponse>): Promise<TResponse, VolleyError, String> {
        val deferred = DeferredObject<TResponse, VolleyError, String>()

        enqueueRequest(VistaVolleyGetRequest(url, responseClass,
                Response.Listener { response -> deferred.resolve(response) },
                Response.ErrorListener { error -> deferred.reject(error) }))

        return deferred.promise()
    }

    /**
     * Unlike get, this passes caller headers through and completes a Single, but it shares the
     * same retry policy through enqueueRequest.
     */
    fun <TResponse : Any> getSingle(url: String,
                                    responseClass: Class<TResponse>,
                                    headers: Map<String, String>): Single<TResponse> =
            Single.create { emitter ->
                enqueueRequest(VistaVolleyGetRequest(url, responseClass,
                        Response.Listener { response -> emitter.onSuccess(response) },
                        Response.ErrorListener { error -> emitter.tryOnError(error) },
                        headers))
            }

    /**
     * Null headers become an empty map; this path does no unauthorised check or token refresh.
     */
    fun <T : Any> post(url: String, body: String, responseClass: Class<T>,
                       headers: Map<String, String>?): Single<T> =
            Single.create<T>
            { emitter ->
                val request = VistaVolleyPostRequest(url, body, responseClass,
                        Response.Listener { response -> emitter.onSuccess(response) },
                        Response.ErrorListener { error -> emitter.tryOnError(error) },
                        headers ?: HashMap())
                requestQueue.add(request)
            }

    @JvmOverloads
    fun <TResponse : IResponse> postWithPreLogin(
            url: String,
            requestBody: String,
            responseClass: Class<TResponse>,
            headers: Map<String, String>? = null): Promise<TResponse, VolleyError, String> {

        return postWithRetry(url, requestBody, responseClass, 0, headers)
    }

    /**
     * Public entry without headers, and the path loginAndRetryPost uses for each repost, which
     * sends no extra headers.
     */
    fun <TResponse : IResponse> postWithRetry(url: String,
                                              requestBody: String,
                                              responseClass: Class<TResponse>,
                                              numberOfRetries: Int): Promise<TResponse, VolleyError, String> {
        return postWithRetry(url, requestBody, responseClass, numberOfRetries, null)
    }

    /**
     * A body whose result code is NoLoyaltyMember or MemberNotFound counts as unauthorised; a null
     * response compares unequal to both and yields false.
     */
    private fun isUnauthorised(response: IResponse?): Boolean {
        return response?.result == ResultCode.NoLoyaltyMember || response?.result == ResultCode.MemberNotFound
    }

    /**
     * A VolleyError with no networkResponse counts as authorised; a status of 400 or 401 counts as
     * unauthorised.
     */
    private fun isUnauthorised(error: VolleyError): Boolean {
        error.networkResponse?.apply {
            if (statusCode == 400 || statusCode == 401) {
                return true
            }
        }
        return false
    }

    // Refreshes the session token and retries the post while retries remain, otherwise rejects with a 401
    private fun <TResponse : IResponse> loginAndRetryPost(deferred: Deferred<TResponse, VolleyError, String>,
                                                          url: String,
                                                          requestBody: String,
                                                          responseClass: Class<TResponse>,
                                                          numberOfRetries: Int) {
        // Example: postWithRetry with 1 retry gets a 401, refreshes the token and reposts with 0.
        // A second unauthorised reply then lands in the else branch and rejects with a synthetic
        // 401.
        if (numberOfRetries > 0) {
            // The DonePipe chains the repost onto the refresh, so a failed refresh rejects the
            // outer deferred with the refresh error and no repost is sent.
            userSessionService.refreshTokenPromise()
                    .then(DonePipe<UserSessionToken, TResponse, VolleyError, String> {
                        postWithRetry(url, requestBody, responseClass, numberOfRetries - 1)
                    })
                    .always { state, response, error ->
                        when (state) {
                            Promise.State.RESOLVED -> deferred.resolve(response)
                            Promise.State.REJECTED -> deferred.reject(error)
                            else -> Unit
                        }
                    }
        } else {
            // The synthetic 401 carries no data or headers, so callers see the same status as a
            // real unauthorised HTTP error.
            deferred.reject(VolleyError(NetworkResponse(401, null, null, false)))
        }
    }

    private fun <TResponse : IResponse> postWithRetry(
            url: String,
            requestBody: String,
            responseClass: Class<TResponse>,
            numberOfRetries: Int,
            headers: Map<String, String>?): Promise<TResponse, VolleyError, String> {

        // One deferred lives across all reposts of this call, and loginAndRetryPost settles it
        // from the nested promise.
        val deferred = DeferredObject<TResponse, VolleyError, String>()

        val request: VistaVolleyJsonRequest<TResponse> =
                VistaVolleyPostRequest<TResponse>(
                        url,
                        requestBody,
                        responseClass,
                        Response.Listener { response ->
                            val unauthorized = isUnauthorised(response)

                            // An unauthorised result arriving in a successful response body is
                            // handled just like an HTTP 400 or 401 error.
                            if (unauthorized) {
                                loginAndRetryPost(deferred, url, requestBody, responseClass, numberOfRetries)
                            } else {
                                deferred.resolve(response)
                            }
                        },
                        Response.ErrorListener { error ->

                            if (isUnauthorised(error)) {
                                loginAndRetryPost(deferred, url, requestBody, responseClass, numberOfRetries)
                            } else {
                                deferred.reject(error)
                            }
                        },
                        headers ?: HashMap()
                )

        enqueueRequest(request)

        return deferred.promise()
    }

    /**
     * These fixed values feed DefaultRetryPolicy in enqueueRequest. With maxRetries at 0, Volley
     * sends each request once, and the only reposts are postWithRetry's own token-refresh ones.
     */
    private val maxRetries: Int
        get() = 0

    private val timeoutMs: Int
        get() = 30000

    private val backoffMultiplier: Float
        get() = 1.0f

}
