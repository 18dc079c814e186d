/*
 * Booking fee in cents, which stays zero unless it is assigned after construction.
 */
package nz.co.garlerex.android.movie.mobileApi.models

class BookingTicketBookingFee {
    var priceInCents: Int = 0
}
