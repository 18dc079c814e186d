/*
 * Rx outputs and inputs of the add-card dialog: initialise takes the ticket type code and an
 * optional loyalty recognition id, and submit takes the typed card number.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

import io.reactivex.Observable

/**
 * Add-card dialog: validates a typed third-party card number and adds its ticket to the order.
 */
interface ThirdPartyAddCardViewModel {
    val dismiss: Observable<Unit>
    val isValidating: Observable<Boolean>
    val cardValidationResult: Observable<ThirdPartyCardValidationResult>
    val cardNumberInput: Observable<String>
    val errors: Observable<String>

    fun initialise(ticketTypeCode: String, loyaltyRecognitionId: String?)
    fun submit(cardNumber: String)
}
