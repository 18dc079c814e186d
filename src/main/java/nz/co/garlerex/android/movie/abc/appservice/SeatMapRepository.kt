/*
 * Declares the seat-plan calls. Two deliver a Theatre through a Single, one stores a given Theatre
 * against a session id and returns nothing, and one delivers the SetSelectedSeatsResponse.
 */
package nz.co.garlerex.android.movie.abc.appservice

import io.reactivex.Single
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.framework.service.responses.SetSelectedSeatsResponse

/**
 * Fetches and stores sessions' seat plans, and sends the order's picked seats to the cinema.
 */
interface SeatMapRepository {
    fun getOrderSessionSeatData(): Single<Theatre>

    fun getSeatLayout(cinemaId: String, indexingSessionId: String, ticketingSessionId: String): Single<Theatre>

    fun persistSeatLayoutAndUpdateOrder(theatre: Theatre, sessionId: String)

    fun setSeatsForOrder(): Single<SetSelectedSeatsResponse>
}
