/*
 * Contract for posting a booking's replacement seats to a cinema, finishing as a Completable.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import io.reactivex.Completable
import nz.co.garlerex.android.movie.abc.models.Seat

/**
 * Sends a booking's new seats to the cinema.
 */
interface SeatSwapRepository {
    fun swapSeats(newSeats: List<Seat>, bookingId: String, cinemaId: String): Completable
}
