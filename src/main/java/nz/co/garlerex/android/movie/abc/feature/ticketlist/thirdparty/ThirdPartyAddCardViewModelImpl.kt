/*
 * Runs the add-card flow for a third party ticket. initialise records the ticket type code and
 * loyalty recognition id and may prefill the card number. submit then checks the ticket against
 * the order, validates the card with the third party service, stores it and adds the ticket to the
 * order. Progress, errors, prefill and dismissal reach the view through Rx subjects, and
 * initialise must run before submit.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import androidx.lifecycle.ViewModel

import com.google.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketTypeService
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketValidationResult
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketValidationService

import timber.log.Timber
import io.reactivex.internal.operators.completable.CompletableError

class ThirdPartyAddCardViewModelImpl @Inject constructor(
        private val ticketValidationService: TicketValidationService,
        private val thirdPartyService: ThirdPartyService,
        private val ticketTypeService: TicketTypeService,
        private val orderState: OrderState,
        private val stringResources: StringResources,
        private val loyaltyService: LoyaltyService
): ViewModel(), ThirdPartyAddCardViewModel {
    /**
     * Set by initialise; reading it in submit before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ticketTypeCode: String
    private var loyaltyRecognitionId: String? = null

    override val dismiss: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Starts false and replays its latest value, so a view that subscribes late still sees whether
     * a check is running.
     */
    override val isValidating: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val cardValidationResult: PublishSubject<ThirdPartyCardValidationResult> = PublishSubject.create()

    /**
     * Only emitted by initialise; as a PublishSubject it reaches only subscribers present at that
     * moment, so the view should subscribe before calling initialise.
     */
    override val cardNumberInput: PublishSubject<String> = PublishSubject.create()

    override val errors: PublishSubject<String> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    /**
     * Disposes any pending card validation so its callbacks don't run after the view model is
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun initialise(ticketTypeCode: String, loyaltyRecognitionId: String?) {
        this.ticketTypeCode = ticketTypeCode
        this.loyaltyRecognitionId = loyaltyRecognitionId

        val ticketType = ticketTypeService.getTicketTypeById(ticketTypeCode, loyaltyRecognitionId)
        // Prefill happens only when the ticket type exists, a member is logged in and the type is
        // for loyalty members only.
        if (ticketType != null && loyaltyService.isMemberLoggedIn) {
            if (!ticketType.isAvailableForLoyaltyMembersOnly) {
                return
            }

            // A member without a card number prefills an empty string.
            cardNumberInput.onNext(loyaltyService.loyaltyMember?.cardNumber.orEmpty())
        }
    }

    /**
     * If the ticket type is not found, nothing is emitted and isValidating stays true. If it fails
     * validation, isValidating is reset to false.
     */
    override fun submit(cardNumber: String) {
        isValidating.onNext(true)

        val ticketType = ticketTypeService.getTicketTypeById(ticketTypeCode, loyaltyRecognitionId)

        // A found type goes through order validation, then the third party check counts tickets of
        // this type already on the same card plus the new one: two already on the card gives a
        // count of three.
        if (ticketType != null) {
            val ticketValidationResult = ticketValidationService.getValidationResult(ticketType, orderState.isSeatFirstOrdering)

            if (ticketValidationResult is TicketValidationResult.Invalid) {
                // Invalid tickets end here without emitting an error.
                isValidating.onNext(false)
                return
            }

            // number of selected tickets of this ticket type already using this card number
            val sameTicketTypeCount = orderState.selectedTickets
                    .filter { it.type.isTicketTypeSame(ticketTypeCode, loyaltyRecognitionId) && it.barcode == cardNumber }.size

            // include the ticket being added
            val disposable = thirdPartyService.validateMemberTickets(ticketType, sameTicketTypeCount + 1, cardNumber)
                    .doFinally { isValidating.onNext(false) }
                    .flatMapCompletable {
                        // A missing membership name turns a successful check into an error with no
                        // message, which onError reports with the connection string.
                        if (ticketType.thirdPartyMembershipName.isNullOrEmpty()) {
                            CompletableError(IllegalStateException())
                        } else {
                            // doFinally sits before flatMapCompletable, so isValidating is reset
                            // when the validation call ends, not when this store ends.
                            thirdPartyService.storeCard(cardNumber, ticketType.thirdPartyMembershipName)
                        }
                    }
                    .subscribeBy(
                            onError = {
                                it.message.let { message ->
                                    if (message.isNullOrEmpty()) {
                                        // A null or empty message falls back to the generic
                                        // connection string resource.
                                        errors.onNext(stringResources.getString(R.string.list_empty_check_connection))
                                    } else {
                                        errors.onNext(message)
                                    }
                                }

                                Timber.e(it)
                            },
                            onComplete = {
                                ticketValidationService.addThirdPartyTicketToOrder(ticketType, cardNumber,
                                        orderState.isSeatFirstOrdering)
                                dismiss.onNext(Unit)
                            }
                    )

            // Tracked so onCleared can dispose it if the check is still running.
            disposables.add(disposable)
        }
    }
}
