/*
 * Mutable ticket line of a booking, whose fields start at zero or null until assigned.
 */
package nz.co.garlerex.android.movie.mobileApi.models

class BookingTicketEntity {
    var bookingFee: BookingTicketBookingFee? = null
    var description: String? = null
    var loyaltyPointsCost: Double = 0.toDouble()
    var priceInCents: Int = 0
    var quantity: Int = 0
}
