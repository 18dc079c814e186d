/*
 * Wraps Volley requests for a signed V2 API in RxJava types. Callers get a Single for typed
 * responses, or a Completable when the response body is ignored. Each method returns a
 * create-style source whose lambda enqueues one request on the shared RequestQueue when
 * subscribed, and that request's success or error listener then settles the subscriber. POST, PUT
 * and DELETE run their body through addHmacToHeaders before sending, while GET sends its map
 * unchanged and forwards errors unmapped.
 */
package nz.co.garlerex.android.movie.abc.service

import com.android.volley.RequestQueue
import nz.co.garlerex.android.movie.abc.service.restdata.headers.DateAndIdProvider
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HmacProvider
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyV2DeleteRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyV2GetRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyV2PostRequest
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyV2PutRequest
import nz.co.garlerex.android.movie.mobileApi.models.mapToDomainError
import io.reactivex.Single as ApiCall
import io.reactivex.internal.operators.completable.CompletableCreate as ApiCompletable
import io.reactivex.internal.operators.single.SingleCreate as ApiSingle
import io.reactivex.Completable as ApiTask
import unnamed.EmptyResponse

open class V2ApiBase(private val requestQueue: RequestQueue, private val hmacProvider: HmacProvider, private val dateAndIdProvider: DateAndIdProvider) {

    fun <T : Any> get(url: String, responseClass: Class<T>, map: Map<String, String>?): ApiCall<T> {
        // Nothing is sent until subscription, and each new subscriber enqueues its own request.
        // tryOnError is used so that an error arriving after disposal is dropped rather than
        // rethrown.
        return ApiSingle { emitter ->
            requestQueue.add(
                    VistaVolleyV2GetRequest(url, responseClass, { response ->
                        emitter.onSuccess(response)
                    }, { error ->
                        emitter.tryOnError(error)
                    }, map))
        }
    }

    /**
     * Errors pass through mapToDomainError before reaching the subscriber. Signed headers are
     * built inside the lambda, so each subscription reads the date and request id again.
     */
    fun <T : Any> post(url: String, requestBody: String, responseClass: Class<T>, headers: Map<String, String> = mutableMapOf()): ApiCall<T> {
        return ApiSingle { emitter ->
            requestQueue.add(
                    VistaVolleyV2PostRequest(url, requestBody, responseClass, { response ->
                        emitter.onSuccess(response)
                    }, { error ->
                        emitter.tryOnError(error.mapToDomainError())
                    }, addHmacToHeaders(requestBody, headers))
            )
        }
    }

    fun post(url: String, requestBody: String, headers: Map<String, String> = mutableMapOf()): ApiTask {
        // The response is parsed as EmptyResponse only to satisfy the request type, and any
        // successful reply completes the task. If mapToDomainError yields null, the original error
        // is emitted instead.
        return ApiCompletable { emitter ->
            requestQueue.add(
                    VistaVolleyV2PostRequest(url, requestBody, EmptyResponse::class.java, { _ ->
                        emitter.onComplete()
                    }, { error ->
                        emitter.tryOnError(error?.mapToDomainError() ?: error)
                    }, addHmacToHeaders(requestBody, headers))
            )
        }
    }

    fun put(url: String, requestBody: String, headers: Map<String, String> = mutableMapOf()): ApiTask {
        return ApiCompletable { emitter ->
            requestQueue.add(
                    VistaVolleyV2PutRequest(url, requestBody, EmptyResponse::class.java, { _ ->
                        emitter.onComplete()
                    }, { error ->
                        emitter.tryOnError(error?.mapToDomainError() ?: error)
                    }, addHmacToHeaders(requestBody, headers))
            )
        }
    }

    fun delete(url: String, requestBody: String, headers: Map<String, String> = mutableMapOf()): ApiTask {
        return ApiCompletable { emitter ->
            requestQueue.add(
                    VistaVolleyV2DeleteRequest(url, requestBody, EmptyResponse::class.java, { _ ->
                        emitter.onComplete()
                    }, { error ->
                        emitter.tryOnError(error?.mapToDomainError() ?: error)
                    }, addHmacToHeaders(requestBody, headers))
            )
        }
    }

    // Returns a copy of the headers with the HMAC signature, date and request id headers added
    private fun addHmacToHeaders(requestBody: String, headers: Map<String, String>): Map<String, String> {
        val headersWithHmac = headers.toMutableMap()
        // Each header is read once, and those same values are both signed and sent, so the
        // signature covers exactly the date and id the server receives.
        val dateHeader = dateAndIdProvider.dateHeader
        val requestHeader = dateAndIdProvider.requestIdHeader
        val hmacHeader = hmacProvider.getHmacHeader(dateHeader.value, requestHeader.value, requestBody)
        // These are written after copying, so the three keys replace any caller-supplied headers
        // with the same name.
        headersWithHmac[hmacHeader.name] = hmacHeader.value
        headersWithHmac[dateHeader.name] = dateHeader.value
        headersWithHmac[requestHeader.name] = requestHeader.value
        return headersWithHmac
    }
}
