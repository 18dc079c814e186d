/*
 * Tests the loyalty points option for a logged-in member whose balance list holds two entries,
 * only the second with a redemption rate. Point payment is the only enabled setting. The test
 * expects the option to pay from the rated balance, with 750 points paying 750 cents of the 2000
 * asked.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.LoyaltyPointsPartialPayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.LoyaltyMember
import unnamed.MemberBalanceDomain

/** Paying with the member's points: the balance with a redemption rate pays up to what it is worth. */
class LoyaltyPaymentOptionViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Puts the same points in both balance fields and the given rate in the last parameter; the
     * remaining fields are null or false.
     */
    private fun balance(points: Double, rate: Float?) = MemberBalanceDomain("1", "Points", null, points, points, false, null, null, rate)
    /**
     * The unrated 9000 point entry comes first, yet the payment below is 750, drawn from the rated
     * entry.
     */
    private val member = LoyaltyMember(memberId = "m1", cardNumber = "700001", balanceList = listOf(balance(9000.0, null), balance(750.0, 100f)))
    private val option = LoyaltyPaymentOptionViewModel(
        fake<LoyaltyService> { when (it) { "getLoyaltyMember" -> member; "isMemberLoggedIn" -> true; else -> null } },
        fake<PaymentSettings> { it == "isLoyaltyPointPaymentEnabled" },
        fake<StringResources> { "Points" })

    @Test
    fun pointsPayWhatTheyAreWorthAndNoMore() {
        assertTrue(option.getUpdatedAvailability(2000))
        // An amount of zero makes the option unavailable.
        assertFalse(option.getUpdatedAvailability(0))

        val payment = option.proceed(emptyList(), 2000).blockingGet() as LoyaltyPointsPartialPayment

        // The 750 cents the points are worth is below 2000, so the points' worth caps the payment.
        assertEquals(750, payment.amountInCents)
        assertEquals(750.0, payment.loyaltyPointsAmount, 0.0)
        assertEquals("m1", payment.toApiModel().MemberId)
        assertEquals(750, payment.toApiModel().PaymentValueCents)
        // The API model takes the member's id and card number from the logged-in member.
        assertEquals("700001", payment.toApiModel().CardNumber)
    }
}
