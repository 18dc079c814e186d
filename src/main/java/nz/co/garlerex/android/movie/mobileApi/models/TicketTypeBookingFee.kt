/*
 * Holds a ticket type's final price and its tax, both in cents and nullable.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class TicketTypeBookingFee(
  var FinalPriceInCents: Int?,
  var TaxInCents: Int?
)
