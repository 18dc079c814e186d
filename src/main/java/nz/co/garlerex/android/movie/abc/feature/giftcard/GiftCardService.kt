/*
 * Declares the balance check as a single RxJava result, taking a card number and an optional PIN.
 */
package nz.co.garlerex.android.movie.abc.feature.giftcard

import io.reactivex.Single
import nz.co.garlerex.android.framework.service.responses.GiftCard

/** Checks a gift card's balance; fails with a GiftCardException when the card can't pay. */
interface GiftCardService {
    fun getBalance(cardNumber: String, cardPin: String?): Single<GiftCard>
}
