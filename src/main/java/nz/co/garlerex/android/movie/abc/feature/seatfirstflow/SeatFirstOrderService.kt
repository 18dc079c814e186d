/*
 * The seat-first flow is built on this: whether it applies, the seat map with its ticket limit,
 * and the seat reservation.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import io.reactivex.Completable
import io.reactivex.Single
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.models.Seat

/**
 * Tells whether seats are picked before tickets for a session (the seat-first ordering flow), and
 * in that flow loads the order's seat map and reserves the picked seats.
 */
interface SeatFirstOrderService {

    /**
     * Emits one value; sessionId may be null.
     */
    fun isSeatFirstOrderingEnabled(sessionId: String?): Single<Boolean>

    /**
     * The theatre of the order's session and the most tickets the order may hold.
     */
    fun getSeatMap(): Single<Pair<Theatre, Int>>

    /**
     * Reserves these seats for the order; fails with SeatsAlreadyReservedException when one is
     * taken.
     */
    fun setSeats(seats: List<Seat>): Completable
}
