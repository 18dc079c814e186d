/*
 * Checks seat swapping against a recording SeatSwapRepository, with reflective proxies standing in
 * for the booking, loyalty and seat-map collaborators. The service is given the old seats, the
 * chosen seats and the booking. It sends only the seats that moved and gives each one the ticket
 * sequence number of the seat it replaces. It refuses a choice that leaves a seat-area category
 * short, and it leaves the booking's seats and canSwapSeats unchanged when the server call fails.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.SeatMapRepository
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.models.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SeatSwapServiceImplTest {

    /**
     * Stays null unless the service reaches the repository. JUnit creates a new instance for each
     * test, so it starts null every time.
     */
    private var sentSeats: List<Seat>? = null
    /**
     * When set before a swap, the repository returns a Completable that fails with this error
     * instead of completing.
     */
    private var swapFailure: Throwable? = null

    private val swapRepository = object : SeatSwapRepository {
        override fun swapSeats(newSeats: List<Seat>, bookingId: String, cinemaId: String): Completable {
            sentSeats = newSeats
            return swapFailure?.let { Completable.error(it) } ?: Completable.complete()
        }
    }

    /** Answers the few calls a swap makes: not logged in, stored, and the refresh fails. */
    private inline fun <reified T> answering(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "isMemberLoggedIn" -> false
                "storeBooking" -> args[0]
                "getSingleBooking" -> Single.error<Booking>(IllegalStateException("offline"))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T

    /**
     * All three collaborators are proxies that answer only isMemberLoggedIn, storeBooking and
     * getSingleBooking, and throw on anything else.
     */
    private val service = SeatSwapServiceImpl(swapRepository, answering<BookingsRepository>(),
        answering<LoyaltyService>(), answering<SeatMapRepository>())

    /**
     * Every seat is in row 0 and is named "A" plus its column plus one. New seats are built with a
     * null sequence number.
     */
    private fun seat(sequence: Int?, area: Int, column: Int, category: String) = Seat("A${column + 1}").apply {
        ticketSequenceNumber = sequence; areaNumber = area; rowIndex = 0; columnIndex = column; areaCategoryCode = category
    }

    private fun booking(seats: List<Seat>) = Booking().apply {
        vistaBookingId = "B1"; cinemaId = "C1"
        sessions = listOf(Session().apply { this.seats = seats })
    }

    @Test
    fun aMovedSeatTakesTheTicketOfTheSeatItReplaces() {
        // The old seats are two STD seats in area 1 and one VIP seat in area 2, carrying sequence
        // numbers 1 to 3.
        val old = listOf(seat(1, 1, 0, "STD"), seat(2, 1, 1, "STD"), seat(3, 2, 0, "VIP"))
        val moved = seat(null, 1, 5, "STD")
        val booking = booking(old)

        // Only the seat at column 5 differs from the old seats, as it replaces area 1 column 0.
        // The other two match existing positions, so only the moved seat is emitted.
        service.swapSeats(old, listOf(moved, seat(null, 1, 1, "STD"), seat(null, 2, 0, "VIP")), booking)
            .test().assertValue(listOf(moved))

        assertEquals(listOf(moved), sentSeats)
        // The moved seat takes sequence number 1 from old[0], the seat it replaced.
        assertEquals(1, moved.ticketSequenceNumber)
        // The session now holds the moved seat in old[0]'s place, followed by the original
        // instances of the two unchanged seats.
        assertEquals(listOf(moved, old[1], old[2]), booking.getSession(null).seats)
    }

    @Test
    fun aCategoryLeftShortIsRefused() {
        // The choice keeps two seats but moves both into STD, which leaves the VIP category with
        // none of its one seat.
        val old = listOf(seat(1, 1, 0, "STD"), seat(2, 2, 0, "VIP"))

        service.swapSeats(old, listOf(seat(null, 1, 0, "STD"), seat(null, 1, 3, "STD")), booking(old))
            .test().assertError(SeatSwapAreaCategorySeatCountException::class.java)

        // The refusal happens before any seats are sent, since the repository was never called.
        assertNull(sentSeats)
    }

    @Test
    fun aSwapTheServerFailsLeavesTheBookingAsItWas() {
        // The swap call itself now fails, after the seats have passed validation.
        swapFailure = IllegalStateException("offline")
        val old = listOf(seat(1, 1, 0, "STD"), seat(2, 1, 1, "STD"))
        val booking = booking(old).apply { canSwapSeats = true }

        service.swapSeats(old, listOf(seat(null, 1, 5, "STD"), seat(null, 1, 1, "STD")), booking)
            .test().assertError(IllegalStateException::class.java)

        // Both the seat list and the canSwapSeats flag remain exactly as they were before the
        // failed swap.
        assertEquals(old, booking.getSession(null).seats)
        assertTrue(booking.canSwapSeats)
    }
}
