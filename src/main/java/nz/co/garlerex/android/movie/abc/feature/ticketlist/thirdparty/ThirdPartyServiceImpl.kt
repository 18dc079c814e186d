/*
 * Implements ThirdPartyService over ThirdPartyLoyaltyCardRepository and a REST validation call.
 * Validation builds a one-ticket-type request from the shared order state, the session provider
 * and the given type, quantity and card. It sends the request through IRestTicketingApi and turns
 * any response without Result 0 and approvals into an error carrying the server's description.
 * Volley's NoConnectionError becomes NetworkError. Card lookup and storage run synchronously when
 * called and are wrapped in already-finished Rx values.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import com.android.volley.NoConnectionError

import io.reactivex.Completable
import io.reactivex.Single

import nz.co.garlerex.android.framework.service.requests.ValidateMemberTicketRequest
import nz.co.garlerex.android.framework.service.responses.ValidateMemberTicketResponse
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketType
import nz.co.garlerex.android.movie.abc.service.restticketing.IRestTicketingApi

import com.google.inject.Inject
import unnamed.TicketTypeRequest
import unnamed.ThirdPartyMemberScheme

class ThirdPartyServiceImpl @Inject constructor(private val restApi: IRestTicketingApi,
                                             private val repository: ThirdPartyLoyaltyCardRepository,
                                             private val orderState: OrderState,
                                             private val userSessionProvider: UserSessionProvider,
                                             private val ticketingSettings: TicketingSettings) : ThirdPartyService {

  /**
   * Reads the cinema, session and order ids from shared state when called, so these must already
   * be set.
   */
  private fun getRequest(type: TicketType, quantity: Int, cardNumber: String): ValidateMemberTicketRequest {
    val validateMemberTickets = ValidateMemberTicketRequest()
    validateMemberTickets.CinemaId = orderState.cinemaId
    validateMemberTickets.SessionId = orderState.ticketingSessionId
    validateMemberTickets.UserSessionId = userSessionProvider.orderId

    val ticketType = TicketTypeRequest()
    val bfoPrice = type.bookingFeeOverridePriceCents

    // A zero booking fee override is sent as no override
    if (bfoPrice != null && bfoPrice == 0) {
      ticketType.BookingFeeOverride = null
    } else {
      ticketType.BookingFeeOverride = type.bookingFeeOverridePriceCents
    }

    ticketType.Qty = quantity
    ticketType.TicketTypeCode = type.ticketTypeCode
    ticketType.PriceInCents = type.priceInCents.toInt()
    ticketType.OptionalAreaCatSequence = 2
    // A missing barcode is sent as an empty string, never null.
    ticketType.OptionalBarcode = type.optionalBarcode ?: ""
    ticketType.LoyaltyRecognitionId = type.loyaltyRecognitionId

    val thirdPartyMemberScheme = ThirdPartyMemberScheme()
    // The card is upper-cased, then characters at or below space are trimmed from both ends; for
    // example, " ab12\n" becomes "AB12".
    thirdPartyMemberScheme.MemberCard = cardNumber.uppercase().trim { it <= ' ' }

    ticketType.ThirdPartyMemberScheme = thirdPartyMemberScheme

    // Each request carries exactly one ticket type.
    validateMemberTickets.TicketTypes = arrayOf(ticketType)

    return validateMemberTickets
  }


  /**
   * Single.just takes a value already computed, so the repository is read when this method is
   * called, not on subscription. A null membership name returns an empty list without reading the
   * repository.
   */
  override fun getSavedCardNumbers(thirdPartyMembershipName: String?): Single<List<String>> =
      if (thirdPartyMembershipName == null) {
        Single.just(listOf())
      } else {
        Single.just(repository.getSavedCardNumbers(thirdPartyMembershipName))
      }


  override fun storeCard(cardNumber: String, thirdPartyMembershipName: String): Completable {
    // When remembering is disabled, nothing is stored, yet the result still completes. A
    // repository failure throws directly from this call instead of reaching the Completable.
    if (!ticketingSettings.shouldDisableRememberThirdPartyTicketCardNumbers()) {
      repository.storeThirdPartyTicketCard(cardNumber, thirdPartyMembershipName)
    }
    return Completable.complete()
  }


  /**
   * The request is built eagerly, before subscription. Success needs Result 0 and non-null
   * MemberTicketApprovals; for example, Result 0 with null approvals still fails.
   */
  override fun validateMemberTickets(type: TicketType,
                                     quantity: Int,
                                     cardNumber: String): Single<ValidateMemberTicketResponse> =
      restApi.validateMemberTickets(getRequest(type, quantity, cardNumber))
          .flatMap { response ->
            if (response.Result == 0 && response.MemberTicketApprovals != null) {
              Single.just(response)
            } else {
              // The message is ErrorDescription and may be null, which leads the view model to
              // show its fallback text.
              Single.error(Throwable(response.ErrorDescription))
            }
          }
          .onErrorResumeNext { error ->
            if (error is NoConnectionError) {
              Single.error(ThirdPartyService.NetworkError())
            } else {
              Single.error(error)
            }
          }
}
