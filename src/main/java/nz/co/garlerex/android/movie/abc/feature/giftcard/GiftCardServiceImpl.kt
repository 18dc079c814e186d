/*
 * Checks a gift card's balance through the REST API and turns the outcome into either a usable
 * card or a typed gift-card error. Transport failures become blocked or invalid errors. A card
 * that loads successfully is then rejected if it has expired or holds no money.
 */
package nz.co.garlerex.android.movie.abc.feature.giftcard

import com.android.volley.VolleyError
import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.GiftCardBalanceCheckRequest
import nz.co.garlerex.android.framework.service.responses.GiftCard
import nz.co.garlerex.android.movie.abc.feature.base.BaseService
import nz.co.garlerex.android.movie.abc.feature.payments.errors.BlockedGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.errors.EmptyGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.errors.ExpiredGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.errors.InvalidGiftCardException
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.abc.utils.orFalse

/**
 * The service talks to the server only through the injected RestDataV2Api.
 */
class GiftCardServiceImpl @Inject constructor(private val restDataApi: RestDataV2Api) : BaseService(), GiftCardService {

    /**
     * The key passed to execute combines card number and PIN; a null PIN appears in it as the text
     * "null".
     */
    override fun getBalance(cardNumber: String, cardPin: String?) = execute("balance-$cardNumber-$cardPin") {
        // A VolleyError with status 401 or 429 maps to BlockedGiftCardException, and every other
        // failure maps to InvalidGiftCardException. The map step throws, which RxJava turns into
        // an error Single. Expiry is tested before balance, so a card that is both expired and at
        // zero cents reports ExpiredGiftCardException. Zero cents counts as empty, as does a
        // negative balance.
        restDataApi.getGiftCardBalance(GiftCardBalanceCheckRequest(cardNumber, cardPin))
                .onErrorResumeNext { error ->
                    when {
                        (error is VolleyError && (error.networkResponse?.statusCode == 401 || error.networkResponse?.statusCode == 429)) ->
                            Single.error(BlockedGiftCardException())
                        else -> Single.error { InvalidGiftCardException(cardNumber) }
                    }
                }.map { result ->
                    when {
                        (result.expiry?.isBeforeNow.orFalse()) ->
                            throw ExpiredGiftCardException(cardNumber)
                        (result.balanceInCents <= 0) ->
                            throw EmptyGiftCardException(cardNumber)
                        else ->
                            result
                    }
                }
    }
}
