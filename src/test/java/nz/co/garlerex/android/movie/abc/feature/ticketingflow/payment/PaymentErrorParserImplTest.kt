/*
 * Checks the payment error parser on confirm-order error replies written as JSON. Each reply is
 * parsed into the response model and handed to the parser. The parser returns a payment exception
 * carrying a reason, code and message, or null when the result is OK. Its texts come from the
 * Robolectric application's resources, so the messages asserted are the app's own strings.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import android.app.Application
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.abc.feature.payments.errors.PaymentException
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderErrorResponse
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The server's confirm-order error replies, read by the app's Gson and turned into payment errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentErrorParserImplTest {

    private val parser = PaymentErrorParserImpl(ResourceProvider(RuntimeEnvironment.getApplication().resources))

    /**
     * parse returns whatever the parser returns, so the tests use !! where an error is expected.
     */
    private fun parse(json: String) = parser.checkPaymentResponseForErrors(Json.parse(json, ConfirmOrderErrorResponse::class.java))

    @Test
    fun declinedTakesTheFirstPaymentsCodeAndText() {
        // The result number is read from ResultCode itself, so the test follows whatever value the
        // enum gives it.
        val error = parse("{\"result\":${ResultCode.PaymentDeclined.value}," +
            "\"paymentInfoCollection\":[{\"paymentErrorCode\":\"05\",\"paymentErrorDescription\":\" Do not honour \"}]}")!!

        assertEquals(PaymentException.Reason.PAYMENT_DECLINED, error.reason)
        assertEquals("05", error.paymentErrorCode)
        // The description comes out trimmed of its surrounding spaces.
        assertEquals("Do not honour", error.message)
    }

    @Test
    fun postChargeErrorListsDeclinedAndProcessedPayments() {
        // The first payment has status D, so it is listed as declined: its gift card label, its
        // number masked to the last four digits (600012345678 gives ••••5678), code 51 and its
        // description. The second payment has status P and is listed as having gone through. The
        // transaction number ends the message.
        val error = parse("{\"result\":${ResultCode.PostChargeCommitError.value},\"vistaTransNumber\":\"77\"," +
            "\"paymentInfoCollection\":[{\"paymentTenderCategory\":\"SVS\",\"cardNumber\":\"600012345678\"," +
            "\"paymentStatus\":\"D\",\"paymentErrorCode\":\"51\",\"paymentErrorDescription\":\"No funds\"},{\"paymentTenderCategory\":\"CREDIT\",\"paymentStatus\":\"P\"}]}")!!

        assertEquals(PaymentException.Reason.POST_CHARGE_ERROR, error.reason)
        assertEquals("This payment was declined:\nGift card (\u2022\u2022\u2022\u20225678): Error code: 51 - No funds\n\n" +
            "These payments went through:\nCredit or debit card\n\n" +
            "Please contact the cinema for help with this order.\n\nTransaction Number: 77", error.message)
    }

    @Test
    fun okIsNoError() {
        // An OK result yields null rather than an exception.
        assertNull(parse("{\"result\":${ResultCode.OK.value}}"))
    }
}
