/*
 * A nullable ticket type code and quantity for a session request, copied field for field into
 * ApiSessionTicketType.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import unnamed.ApiSessionTicketType

data class GetDealSuggestionsSessionTicketType(
      var ticketTypeCode: String? = null,
      var quantity: Int? = null
) {
      fun toApiModel() = ApiSessionTicketType(ticketTypeCode = ticketTypeCode, quantity = quantity)
}
