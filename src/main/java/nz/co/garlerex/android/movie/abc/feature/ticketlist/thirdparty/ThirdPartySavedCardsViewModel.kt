/*
 * Rx outputs and inputs of the saved-cards dialog: initialise takes the cards to show, the ticket
 * type code and an optional loyalty recognition id, submit takes a chosen card's number, and
 * addNewCard asks for a new card.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.ticketlist.ThirdPartySavedCardViewData

/**
 * Saved-cards dialog: picks a stored third-party card, validates it and adds its ticket to the
 * order, or asks for a new card.
 */
interface ThirdPartySavedCardsViewModel {
    val savedCards: Observable<List<ThirdPartySavedCardViewData>>
    val addNewCardEnabled: Observable<Boolean>
    val addNewCard: Observable<Unit>
    val dismiss: Observable<Unit>
    val errors: Observable<String>

    fun addNewCard()
    fun initialise(cards: List<ThirdPartySavedCardViewData>, ticketTypeCode: String, loyaltyRecognitionId: String?)
    fun submit(cardNumber: String)
}
