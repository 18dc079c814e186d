/*
 * Builds the ticket list, price list and loyalty points text from the first session of a booking.
 * The fields hold nothing until setup runs, so setup must come before any read.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.formatting.TicketDisplayFormatting
import nz.co.garlerex.android.movie.abc.models.Booking

class TicketsViewModelImpl @Inject constructor(private val stringResources: StringResources,
                                               private val currencyDisplayFormatting: CurrencyDisplayFormatter,
                                               private val numberFormatHelper: NumberFormatHelper,
                                               private val ticketingSettings: TicketingSettings) : TicketsViewModel {

    override lateinit var ticketsString: String
    override lateinit var totalPurchasedPrice: String
    override lateinit var ticketLoyaltyPoints: String
    // Tickets carry no pick-up number; a booking's own is shown by its pick-up row.
    override val pickUpNumber: String = ""

    override fun setup(booking: Booking) {

        val cinemaId = booking.cinema?.getId()

        // Only the first session is used, and a booking with no sessions throws here.
        val session = booking.sessions[0]

        val sessionTickets = session.getTickets()

        // When the tickets are null or empty, ticketsString is left unassigned, so it must not be
        // read for such a booking.
        if (sessionTickets?.isNotEmpty() ?: false) {
            ticketsString = TicketDisplayFormatting.getTicketListForDisplay(stringResources, sessionTickets, "\n")
        }

        // The price list is built even for null or empty tickets, formatted per cinema id and
        // joined with newlines. Whether a booking fee is added to ticket prices comes from the
        // ticketing settings.
        totalPurchasedPrice = TicketDisplayFormatting.getTicketPriceListForDisplay(sessionTickets, currencyDisplayFormatting, cinemaId, "\n", ticketingSettings.applyBookingFeeToTicketPrice())

        val ticketPoints = session.getTicketLoyaltyPoints()
        // Exactly 0.0 points gives empty text. Any other value, such as 12.5, is formatted by
        // formatPointsValue and placed into ticket_points_format.
        ticketLoyaltyPoints = if (ticketPoints == 0.0) {
            ""
        } else {
            stringResources.getString(R.string.ticket_points_format, numberFormatHelper.formatPointsValue(ticketPoints))
        }

    }

}
