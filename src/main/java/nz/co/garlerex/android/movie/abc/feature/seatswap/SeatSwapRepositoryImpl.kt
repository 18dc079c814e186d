/*
 * Sends a seat-swap request for a booking. Each new seat becomes request data holding its ticket
 * sequence number and its area, row and column position as Ints. The Completable from the REST API
 * is returned unchanged, so callers handle completion and errors.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import com.google.inject.Inject
import nz.co.garlerex.android.framework.service.requests.SwapSeatsNewSeatData
import nz.co.garlerex.android.framework.service.requests.SwapSeatsNewSeatPositionData
import nz.co.garlerex.android.framework.service.requests.SwapSeatsRequest
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import io.reactivex.Completable as ApiTask

class SeatSwapRepositoryImpl @Inject constructor(private val restDataV2Api: RestDataV2Api) : SeatSwapRepository {
    override fun swapSeats(newSeats: List<Seat>, bookingId: String, cinemaId: String): ApiTask {

        // One entry per seat, kept in the input order.
        val seats = newSeats.map {
            SwapSeatsNewSeatData(
                    it.ticketSequenceNumber.toInt(),
                    SwapSeatsNewSeatPositionData(
                            it.areaNumber.toInt(),
                            it.rowIndex.toInt(),
                            it.columnIndex.toInt()
                    )
            )
        }

        val requestData = SwapSeatsRequest(seats)

        return restDataV2Api.swapSeats(requestData, bookingId, cinemaId)
    }
}
