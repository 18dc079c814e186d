/*
 * Tests the gift card option against a real gift card service whose REST fake returns a fixed card
 * from its balance lookup. Each test enters a card number and then calls proceed with no earlier
 * payments and 2000 cents asked.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.framework.service.responses.GiftCard
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.giftcard.GiftCardServiceImpl
import nz.co.garlerex.android.movie.abc.feature.payments.errors.ExpiredGiftCardException
import nz.co.garlerex.android.movie.abc.feature.payments.models.GiftCardPartialPayment
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Paying with a gift card: the balance check through the gift card service, then the payment. */
class GiftCardPaymentOptionViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun option(card: GiftCard) = GiftCardPaymentOptionViewModel(
        GiftCardServiceImpl(fake<RestDataV2Api> { if (it == "getGiftCardBalance") Single.just(card) else null }),
        fake<PaymentSettings> { it == "isGiftCardPinVisible" || it == "isGiftCardPaymentEnabled" },
        fake<StringResources> { "Gift card" })

    @Test
    fun theCardPaysWhatItHoldsUpToTheAmountAsked() {
        val option = option(GiftCard(ResultCode.OK, "6000111122223333", null, 1500))
        // The spaces around the number are expected to be trimmed in the payment.
        option.cardNumber.set(" 6000111122223333 ")
        option.pin.set("1234")
        // The number and PIN together are expected to make the form valid.
        option.paymentInfoIsValid.test().assertValue(true)

        val payment = option.proceed(emptyList(), 2000).blockingGet() as GiftCardPartialPayment

        // The balance of 1500 is below the 2000 asked, so the card pays its whole balance.
        assertEquals(1500, payment.amountInCents)
        assertEquals("6000111122223333", payment.GiftCardNumber)
        // The PIN travels to the API model in the card code field.
        assertEquals("1234", payment.toApiModel().CardCVC)
        assertEquals("SVS", payment.toApiModel().PaymentTenderCategory)
    }

    @Test
    fun anExpiredCardPaysNothing() {
        // An expiry one day before now makes proceed fail with ExpiredGiftCardException instead of
        // emitting a zero payment.
        val option = option(GiftCard(ResultCode.OK, "6000", DateTime.now().minusDays(1), 1500))
        option.cardNumber.set("6000")
        option.proceed(emptyList(), 2000).test().assertError(ExpiredGiftCardException::class.java)
    }
}
