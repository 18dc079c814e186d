package nz.co.garlerex.android.movie.abc.feature.seatswap

import io.reactivex.Single
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Seat

/**
 * Moves a booking to other seats of the same area categories.
 */
interface SeatSwapService {
    /**
     * The session's seat plan with the booking's seats picked and, per area category, as many
     * seats to pick as the booking holds there.
     */
    fun getSeatMapForBooking(booking: Booking): Single<Theatre>

    /**
     * The seats that were sent to the cinema in place of old ones.
     */
    fun swapSeats(oldSeats: List<Seat>, newSeats: List<Seat>, booking: Booking): Single<List<Seat>>
}
