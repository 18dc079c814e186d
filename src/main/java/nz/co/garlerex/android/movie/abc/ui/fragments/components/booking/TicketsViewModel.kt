/*
 * Contract for a view model that fills its ticket, price, pick-up and loyalty text from a Booking
 * passed to setup.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.models.Booking

interface TicketsViewModel {
    fun setup(booking: Booking)
    val ticketLoyaltyPoints: String
    val pickUpNumber: String
    val ticketsString: String
    val totalPurchasedPrice: String
}
