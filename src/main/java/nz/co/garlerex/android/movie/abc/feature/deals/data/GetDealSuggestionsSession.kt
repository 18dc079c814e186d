/*
 * A deal-suggestions session request holding a session id and its ticket types, converted into
 * ApiSession. equals and hashCode compare the ticket type array by content rather than by
 * reference.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import unnamed.ApiSession
import unnamed.ApiSessionTicketType

data class GetDealSuggestionsSession(
      var sessionId: Int? = null,
      var ticketTypes: Array<GetDealSuggestionsSessionTicketType>? = null) {

      fun toApiModel(): ApiSession {
            // A null ticketTypes becomes an empty array; each entry is mapped inline, copying its
            // code and quantity.
            return ApiSession(sessionId = sessionId, ticketTypes = ticketTypes.orEmpty().map { ApiSessionTicketType(
                  ticketTypeCode = it.ticketTypeCode, quantity = it.quantity) }.toTypedArray())
      }

      override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as GetDealSuggestionsSession

            if (sessionId != other.sessionId) return false
            // Two null arrays compare equal here.
            if (!ticketTypes.contentEquals(other.ticketTypes)) return false

            return true
      }

      override fun hashCode(): Int {
            var result = sessionId?.hashCode() ?: 0
            result = 31 * result + (ticketTypes?.contentHashCode() ?: 0)
            return result
      }
}
