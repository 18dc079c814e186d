/*
 * Contract for marking a booking collected; the promise resolves with the response or rejects with
 * an error.
 */
package nz.co.garlerex.android.movie.abc.service.restbooking

import nz.co.garlerex.android.framework.service.responses.MarkCollectedResponse
import org.jdeferred.Promise

interface IRestBookingApi {
    fun markBookingAsCollected(request: MarkBookingAsCollectedRequest): Promise<MarkCollectedResponse, Throwable, String>
}
