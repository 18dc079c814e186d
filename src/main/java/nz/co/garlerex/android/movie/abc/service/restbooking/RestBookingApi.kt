/*
 * Posts a mark-collected request to the booking REST endpoint on the configured host and turns the
 * queued request's callbacks into a promise. The request object becomes a JSON string and is sent
 * through the request queue. The reply then decides whether the promise resolves or rejects.
 */
package nz.co.garlerex.android.movie.abc.service.restbooking

import com.android.volley.RequestQueue
import com.android.volley.Response
import nz.co.garlerex.android.framework.service.responses.MarkCollectedResponse
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.service.volley.requests.VistaVolleyPostRequest
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject
import com.google.inject.Inject
import unnamed.JsonHelper

class RestBookingApi @Inject constructor(val requestQueue: RequestQueue,
                                           val connectivitySettings: ConnectivitySettings)
    : IRestBookingApi {

    private fun getBaseUrl(): String {
        // The path is joined to the host URL by plain string concatenation.
        return connectivitySettings.getHostUrl() + "/WSVistaWebClient/RESTBooking.svc/booking"
    }

    override fun markBookingAsCollected(markBookingAsCollectedRequest: MarkBookingAsCollectedRequest): Promise<MarkCollectedResponse, Throwable, String> {
        val url = "${getBaseUrl()}/markcollected"

        val deferred = DeferredObject<MarkCollectedResponse, Throwable, String>()

        val requestString = JsonHelper.toJson(markBookingAsCollectedRequest)

        requestQueue.add(VistaVolleyPostRequest(url,
                requestString,
                MarkCollectedResponse::class.java,
                Response.Listener {
                    // A reply that arrives with any result other than OK still rejects, with its
                    // error description as the message.
                    when (it.result) {
                        ResultCode.OK -> deferred.resolve(it)
                        else -> deferred.reject(Exception(it.errorDescription))
                    }
                },
                Response.ErrorListener {
                    // Errors reported by the queue reject with the error object itself.
                    deferred.reject(it)
                }))

        // Returns at once; the promise settles later from the queue's callbacks.
        return deferred.promise()
    }
}
