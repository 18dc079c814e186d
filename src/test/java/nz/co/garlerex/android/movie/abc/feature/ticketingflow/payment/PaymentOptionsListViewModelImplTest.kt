/*
 * Drives the payment options list view model through a split payment under Robolectric, with every
 * collaborator built as a reflection proxy that answers by method name. The fake payment service
 * records each payment list passed to processPayment into sent. It fails while refusals is
 * positive, so the tests can check both what was sent and how the view model recovers. The gift
 * card reports 1500 cents against a 2000 cent order, so the credit card must cover the other 500.
 * The providers hand out the same gift card and credit card instances, so the tests can act on
 * them directly and compare them with the list shown.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import com.google.inject.Provider
import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.framework.service.responses.GiftCard
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.giftcard.GiftCardServiceImpl
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.payments.IPaymentService
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.BraintreePaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.CreditCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.GiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.LoyaltyGiftCardPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.LoyaltyPaymentOptionViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModelImpl
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsService
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModelImpl
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PaymentCard
import unnamed.PaymentResponse2

/** Paying for an order with a gift card that covers part of it, then a card for the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentOptionsListViewModelImplTest {

    /**
     * Holds one entry per processPayment call, in call order; the first test expects exactly one
     * entry and the second reads the last.
     */
    private val sent = mutableListOf<List<PaymentResponse2>>()
    /** How many of the next completions the server refuses. */
    private var refusals = 0

    /**
     * Builds a java.lang.reflect.Proxy for interface T that answers every call from the method
     * name and argument array. The array is null for calls without parameters, hence the nullable
     * type. A branch that yields null for a method with a primitive result throws on unboxing, so
     * such methods need a real value here.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Wraps a factory in a Guice Provider, and each get() runs make again. The lambdas that
     * construct view models yield fresh instances, while those returning giftCard or creditCard
     * always give the shared one.
     */
    private fun <T> provider(make: () -> T) = Provider { make() }

    /**
     * Lookups with format arguments treat the second argument as the vararg array and return "Pay
     * " plus its first element, so the 2000 cent total reads "Pay $20.00". Every other lookup
     * returns "Option".
     */
    private val strings = fake<StringResources> { _, args -> if (args != null && args.size > 1) "Pay ${(args[1] as Array<*>)[0]}" else "Option" }
    /**
     * Only gift card payment is enabled and the currency symbol is "$". Every other boolean
     * setting is false, and under these answers the first test expects just the gift card and
     * credit card options.
     */
    private val settings = fake<PaymentSettings> { name, _ ->
        when (name) { "isGiftCardPaymentEnabled" -> true; "getCurrencySymbol" -> "$"; else -> false }
    }
    /**
     * The order costs 2000 cents including fees and 0 points; anything else asked of it is null.
     */
    private val order = fake<OrderState> { name, _ ->
        when (name) { "getOrderTotalInCentsIncludingAllFees" -> 2000L; "getCinemaId" -> "0001"; "getOrderTotalPoints" -> 0.0; else -> null }
    }
    private val formatter = CurrencyDisplayFormatter("$", fake<CinemaService> { _, _ -> null })
    /**
     * Both loyalty options see a member who is not logged in.
     */
    private val noMember = fake<LoyaltyService> { name, _ -> if (name == "isMemberLoggedIn") false else null }

    /**
     * The balance lookup returns code OK, number "6000", no expiry and 1500 cents, which leaves
     * 500 of the order for the card.
     */
    private val giftCard = GiftCardPaymentOptionViewModel(
        GiftCardServiceImpl(fake<RestDataV2Api> { name, _ -> if (name == "getGiftCardBalance") Single.just(GiftCard(ResultCode.OK, "6000", null, 1500)) else null }),
        settings, strings)
    private val creditCard = CreditCardPaymentOptionViewModel(strings)

    /**
     * A fresh view model is built per test, but sent, refusals and the two shared options live on
     * the test instance.
     */
    private fun viewModel() = PaymentOptionsListViewModelImpl(order, fake<IAnalyticsService> { name, _ -> if (name == "getFlow") "Tickets" else null },
        fake<IPaymentService> { name, args ->
            if (name == "processPayment") {
                @Suppress("UNCHECKED_CAST")
                sent.add(args!![0] as List<PaymentResponse2>)
                // The post-decrement compares the old value, so refusals = 1 fails the first call,
                // drops to 0 and lets the next call return an empty Booking.
                if (refusals-- > 0) Single.error(IllegalStateException("Payment failed")) else Single.just(Booking())
            } else null
        },
        fake<WebRedirectPaymentOptionsService> { _, _ -> Single.just(emptyList<Any>()) },
        formatter, fake<NumberFormatHelper> { _, _ -> null }, strings, fake<UiFlowSettings> { _, _ -> false }, provider { TotalPartialPaymentViewModelImpl(formatter, order) },
        provider { LoyaltyPaymentOptionViewModel(noMember, settings, strings) },
        provider { LoyaltyGiftCardPaymentOptionViewModel(noMember, strings) },
        provider { giftCard }, provider { creditCard },
        provider { fake<IMasterpassPaymentOptionViewModel> { name, _ -> if (name == "getUpdatedAvailability") false else null } },
        provider { BraintreePaymentOptionViewModel(settings, strings) },
        provider { OcbcPaymentOptionViewModelImpl(settings, strings) })

    @Test
    fun aGiftCardPaysPartAndACardPaysTheRestThenTheOrderIsPaidWithBoth() {
        val viewModel = viewModel()
        // Subscribing before start and payNow means no booking emission is missed.
        val booked = viewModel.bookingCompleted.test()
        viewModel.start()
        // These are the shared instances, because their providers always return the same objects.
        assertEquals(listOf(giftCard, creditCard), viewModel.paymentOptions.get())
        assertEquals("Pay $20.00", viewModel.payButtonLabel.get().toString())

        giftCard.cardNumber.set("6000")
        giftCard.select()
        // The gift card covers only 1500 of 2000, so the asserts below expect a partial payment to
        // be held locally and nothing sent yet.
        viewModel.payNow()

        assertEquals(1, viewModel.partialPaymentsToDisplay.size)
        assertEquals("$15.00", viewModel.partialPaymentsToDisplay[0].amount)
        // 2000 minus the gift card's 1500 leaves 500 cents owed.
        assertEquals("Pay $5.00", viewModel.payButtonLabel.get().toString())
        assertTrue(sent.isEmpty())

        creditCard.card.set(PaymentCard("4111111111111111", 12, 2030, "123"))
        creditCard.cardHolder.set("Ana Reyes")
        creditCard.select()
        // The card number, expiry, code and holder name set above must make the form valid before
        // the second payNow.
        assertTrue(viewModel.paymentFormIsValid.get())
        viewModel.payNow()

        booked.assertValueCount(1)
        // A single server call carries the gift card's 1500 first and the card's 500 second,
        // together the 2000 total.
        assertEquals(listOf(1500, 500), sent.single().map { it.PaymentValueCents })
    }

    @Test
    fun afterTheBookingFailsPayingAgainSendsTheCardOnce() {
        // This is set before the view model is built, so the first processPayment call fails.
        refusals = 1
        val viewModel = viewModel()
        val booked = viewModel.bookingCompleted.test()
        viewModel.start()
        giftCard.cardNumber.set("6000")
        giftCard.select()
        viewModel.payNow()
        creditCard.card.set(PaymentCard("4111111111111111", 12, 2030, "123"))
        creditCard.cardHolder.set("Ana Reyes")
        creditCard.select()
        // This payNow reaches the server and is refused.
        viewModel.payNow()

        // the card's payment is taken off again, the gift card's stays
        assertEquals(1, viewModel.partialPaymentsToDisplay.size)
        assertEquals("Pay $5.00", viewModel.payButtonLabel.get().toString())
        // The credit card is selected again and paid once more after the refusal.
        creditCard.select()
        viewModel.payNow()

        // The refused attempt emitted no booking, so only the retry counts.
        booked.assertValueCount(1)
        // sent.last is read because the refused call was recorded too; the retry must carry the
        // card's 500 once, not twice.
        assertEquals(listOf(1500, 500), sent.last().map { it.PaymentValueCents })
    }
}
