/*
 * Tests the web redirect option with a real Robolectric activity as the current activity for
 * navigation. The fake payment service resolves startExternalPayment with a redirect URL and
 * finishExternalPayment with a fixed Booking. The test configures the option and starts payment,
 * then checks that the web payment activity was launched for a result with that URL. It feeds a
 * result back through RxActivityResult and expects the booking only after that.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import android.app.Activity
import android.app.Application
import android.content.Intent
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.feature.application.NavigationControllerImpl
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.IPaymentService
import nz.co.garlerex.android.movie.abc.feature.payments.webpayment.WebPaymentActivity
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.RxActivityResult
import nz.co.garlerex.android.movie.mobileApi.models.PaymentMethodEntity
import org.jdeferred.impl.DeferredObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PaymentResponse

/** Paying on the payment provider's page: the page opens, and once it hands back the order is completed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebRedirectPaymentOptionViewModelImplTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * setup() takes the activity through create, start and resume, so it can launch others while
     * its shadow records each launch.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val booking = Booking()
    /**
     * Both promises are resolved before being returned, so callbacks attached to them run
     * immediately.
     */
    private val payments = fake<IPaymentService> {
        when (it) {
            "startExternalPayment" -> DeferredObject<PaymentResponse, Throwable, String>()
                .resolve(PaymentResponse().apply { PaymentRedirectUrl = "https://pay.test/start" }).promise()
            "finishExternalPayment" -> DeferredObject<Booking, Throwable, String>().resolve(booking).promise()
            else -> null
        }
    }
    /**
     * The string resources fake returns the same callback address for every lookup, and the
     * returned URL below starts with that address.
     */
    private val option = WebRedirectPaymentOptionViewModelImpl(payments,
        NavigationControllerImpl(fake<IContextProvider> { if (it == "getCurrentActivity") activity else null }, null, null),
        fake<StringResources> { "vistacinema://webpayment/callback" })

    @Test
    fun thePageOpensAndItsHandBackCompletesTheOrder() {
        option.configure(PaymentMethodEntity(7, "Online bank", null, "BANK"))
        val paid = option.proceedWithWeb(emptyList(), 2000).test()

        // The launch is read back from the shadow; its request code is what ties the later result
        // to this payment.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebPaymentActivity::class.java.name, started.intent.component!!.className)
        assertEquals("https://pay.test/start", started.intent.getStringExtra(WebPaymentActivity.EXTRA_URL))
        // The page has not handed back yet, so nothing may be emitted.
        paid.assertNoValues()

        // Delivers RESULT_OK under the same request code, with a returned URL that is the callback
        // address plus a status query.
        RxActivityResult.onActivityResult(started.requestCode, Activity.RESULT_OK,
            Intent().putExtra(WebPaymentActivity.EXTRA_RETURNED_URL, "vistacinema://webpayment/callback?status=ok"))
        // The emitted value is the very Booking the finishExternalPayment fake resolves with.
        paid.assertValue(booking)
    }
}
