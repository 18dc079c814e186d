/*
 * Drives a dialog that lists a ticket type's saved third-party cards and validates the card the
 * user submits. initialise must run first to set the lateinit card list and ticket code. submit
 * then marks the card as in flight in a BehaviorSubject, checks the ticket type locally, and asks
 * ThirdPartyService to validate the quantity. savedCards and addNewCardEnabled are both derived
 * from that subject, so a row shows as validating and adding a card is blocked until the subject
 * is cleared. Results reach the view only through the dismiss and errors subjects.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import androidx.lifecycle.ViewModel

import com.google.inject.Inject

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.ticketlist.ThirdPartySavedCardViewData
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketTypeService
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketValidationResult
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketValidationService
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get

class ThirdPartySavedCardsViewModelImpl @Inject constructor(private val ticketTypeService: TicketTypeService,
                                                            private val ticketValidationService: TicketValidationService,
                                                            private val orderState: OrderState,
                                                            private val thirdPartyService: ThirdPartyService,
                                                            private val stringResources: StringResources) : ViewModel(),
                                                                                                            ThirdPartySavedCardsViewModel {

  /**
   * Holds the card being validated, or None when idle. Because it starts with a value, every
   * subscriber gets an emission at once, so savedCards must not be subscribed before initialise
   * has set the cache.
   */
  private val cardNumberValidation = BehaviorSubject.createDefault<Optional<String>>(Optional.None)

  private lateinit var ticketTypeCode: String
  private lateinit var savedCardsCache: List<ThirdPartySavedCardViewData>
  private var loyaltyRecognitionId: String? = null

  /**
   * Rebuilds the whole list on every change. For example, after submit("1234") only the copy whose
   * cardNumber is "1234" has isValidating true, and clearing the subject unmarks it.
   */
  override val savedCards: Observable<List<ThirdPartySavedCardViewData>> = cardNumberValidation.map { cardNumber ->
    savedCardsCache.map { cardViewData -> cardViewData.copy(isValidating = cardNumber.get() == cardViewData.cardNumber) }
  }

  /**
   * True only while get() yields null, which means no submit is in progress.
   */
  override val addNewCardEnabled = cardNumberValidation.map { cardNumber -> cardNumber.get() == null }

  override val addNewCard: PublishSubject<Unit> = PublishSubject.create()

  /**
   * Only forwards the event to the addNewCard subject; any reaction happens in its subscribers.
   */
  override fun addNewCard() {
    addNewCard.onNext(Unit)
  }

  /**
   * Emits only after a successful remote validation, once the ticket has been added to the order.
   */
  override val dismiss: PublishSubject<Unit> = PublishSubject.create()

  /**
   * Carries text from failed remote validations only; a locally Invalid result clears the
   * in-flight card without emitting here.
   */
  override val errors: PublishSubject<String> = PublishSubject.create()

  private val disposables = CompositeDisposable()

  /**
   * Must be called before submit, and before any subscription to savedCards, because reading the
   * lateinit fields before they are set throws.
   */
  override fun initialise(cards: List<ThirdPartySavedCardViewData>,
                          ticketTypeCode: String,
                          loyaltyRecognitionId: String?) {
    this.savedCardsCache = cards
    this.ticketTypeCode = ticketTypeCode
    this.loyaltyRecognitionId = loyaltyRecognitionId
  }

  override fun submit(cardNumber: String) {
    // Set before any lookup, so the row spins and add-new-card is disabled for the whole
    // validation.
    cardNumberValidation.onNext(Optional.Some(cardNumber))

    val ticketType = ticketTypeService.getTicketTypeById(ticketTypeCode, loyaltyRecognitionId)

    // An unknown ticket type does nothing beyond clearing the in-flight card.
    if (ticketType != null) {

      val validationResult = ticketValidationService.getValidationResult(ticketType, orderState.isSeatFirstOrdering())
      // Returning here first clears the in-flight card.
      if (validationResult is TicketValidationResult.Invalid) {
        cardNumberValidation.onNext(Optional.None)
        return
      }

      // Tickets of this type already added with the same card count towards the quantity being validated
      val existingCount = orderState.selectedTickets.count { ticket ->
        ticket.type.isTicketTypeSame(ticketTypeCode, loyaltyRecognitionId) && ticket.barcode == cardNumber
      }

      // The quantity sent is existingCount + 1; for example, two tickets already held on card
      // "1234" sends 3. doFinally clears the in-flight card after success, error or disposal. On
      // success the response body is ignored, the ticket is added and dismiss fires. Keeping the
      // subscription in disposables lets onCleared cancel it.
      disposables.add(
          thirdPartyService.validateMemberTickets(ticketType, existingCount + 1, cardNumber)
              .doFinally { cardNumberValidation.onNext(Optional.None) }
              .subscribeBy(onError = { error ->
                if (error.message.isNullOrEmpty().not()) {
                  // Server error descriptions, wrapped as Throwable messages by the service, are
                  // shown unchanged.
                  errors.onNext(error.message.orEmpty())
                } else {
                  // Null or empty messages fall back to a connectivity string;
                  // ThirdPartyService.NetworkError has no message and always takes this branch.
                  errors.onNext(stringResources.getString(R.string.list_empty_check_connection))
                }
              },
                           onSuccess = {
                             ticketValidationService.addThirdPartyTicketToOrder(ticketType, cardNumber, orderState.isSeatFirstOrdering())
                             dismiss.onNext(Unit)
                           }
                          )
      )
    } else {
      cardNumberValidation.onNext(Optional.None)
    }
  }

  /**
   * Disposing a pending validation drops its callbacks, so no ticket is added and no dismiss or
   * error is emitted after the view model is cleared.
   */
  override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }
}
