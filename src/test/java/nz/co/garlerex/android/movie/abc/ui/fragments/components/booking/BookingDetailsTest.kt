/*
 * Robolectric tests of a booking's details. The first test stores a booking in BookingsRepository,
 * sets up the injected IBookingConfirmationViewModel by that booking's id and idles the main
 * looper. It then checks the order of the row types, the tickets text and a Refund button. The
 * second test sets up a TicketsViewModel directly with a minimal booking and checks that its
 * pick-up number is empty.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.os.Looper
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingTicket
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A stored booking's details page, from the app's own injector: its rows and the refund it offers. */
@RunWith(RobolectricTestRunner::class)
class BookingDetailsTest {

    @get:Rule
    val freshInjector = FreshInjector()

    @Test
    fun aRefundableTicketBookingShowsItsTicketsTotalAndRefund() {
        val injector = Injection.getInjector()
        val cinema = Cinema().apply { id = "1"; name = "Town Cinema" }
        val booking = Booking().apply {
            vistaBookingId = "B1"
            barcode = "123456"
            isRefundable = true
            // 2500 cents equals the two Adult tickets at 1250 each.
            totalPurchaseValueCents = 2500
            this.cinema = cinema
            sessions = mutableListOf(Session().apply {
                setID("S1")
                // The showtime is one day after now.
                showtime = DateTime.now().plusDays(1)
                film = Film("F1", "Big Film")
                this.cinema = cinema
                // The last argument, 2, matches the "2 x Adult" text asserted below.
                tickets = mutableListOf(BookingTicket("Adult", 1250, 0.0, 2))
            })
        }
        injector.getInstance(BookingsRepository::class.java).storeBooking(booking)
        val details = injector.getInstance(IBookingConfirmationViewModel::class.java)

        details.setup("B1")
        // Idling the main looper lets any work that setup posted there finish before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = details.rowModels
        val kinds = listOf(PrimaryInfoViewModel::class.java, CinemaUnallocatedSeatsViewModel::class.java,
                TicketsViewModel::class.java, BookingTotalViewModel::class.java)
        // zip stops at the shorter list, so without this size check any extra or missing rows
        // would go unnoticed.
        assertEquals(kinds.size, rows.size)
        // The row's own text is the failure message, which names the row that has the wrong type.
        kinds.zip(rows).forEach { (kind, row) -> assertTrue("$row", kind.isInstance(row)) }
        // Index 2 is the tickets row, following the order in kinds.
        assertEquals("2 x Adult", (rows[2] as TicketsViewModel).ticketsString)
        assertTrue(details.menuBarViewModel.buttons.any { it.buttonLabel == "Refund" })
    }

    @Test
    fun theTicketsRowReadsItsPickUpNumberAfterSetup() {
        val cinema = Cinema().apply { id = "1" }
        val booking = Booking().apply {
            this.cinema = cinema
            sessions = mutableListOf(Session().apply { tickets = mutableListOf(BookingTicket("Adult", 1250, 0.0, 1)) })
        }
        // This TicketsViewModel is built without storing the booking in the repository.
        val tickets = Injection.getInjector().getInstance(TicketsViewModel::class.java)

        tickets.setup(booking)

        assertEquals("", tickets.pickUpNumber)
    }
}
