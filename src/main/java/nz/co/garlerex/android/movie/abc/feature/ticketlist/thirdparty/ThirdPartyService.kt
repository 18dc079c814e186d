/*
 * Declares the card storage and member-ticket validation operations used by the saved-cards flow,
 * plus a dedicated error type.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import io.reactivex.Completable
import io.reactivex.Single

import nz.co.garlerex.android.framework.service.responses.ValidateMemberTicketResponse
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType

interface ThirdPartyService {

  fun getSavedCardNumbers(thirdPartyMembershipName: String?): Single<List<String>>

  fun storeCard(cardNumber: String, thirdPartyMembershipName: String): Completable

  fun validateMemberTickets(type: TicketType, quantity: Int, cardNumber: String): Single<ValidateMemberTicketResponse>

  /**
   * Built with no message, so any code displaying error text needs its own fallback for it.
   */
  class NetworkError(): Exception()
}
