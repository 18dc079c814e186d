/*
 * Declares a single call that gives, as an RxJava Single, the Braintree token entity for a cinema
 * and token type.
 */
package nz.co.garlerex.android.movie.abc.service.payment

import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeTokenEntity
import io.reactivex.Single

/**
 * Asks the server for a payment provider's access token.
 */
interface PaymentApi {
    fun requestPaymentAccessToken(cinemaId: String, paymentTokenType: String): Single<BraintreeTokenEntity>
}
