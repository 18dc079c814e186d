package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

import io.reactivex.Single

/**
 * Tells whether seats are picked before tickets for a session (the seat-first ordering flow).
 */
interface SeatFirstOrderService {

    fun isSeatFirstOrderingEnabled(sessionId: String?): Single<Boolean>
}
