/*
 * Declares two checks that each yield a nullable PaymentException: one takes no input and concerns
 * starting an external payment, and one reads a confirm-order error response.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import nz.co.garlerex.android.movie.abc.feature.payments.errors.PaymentException
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderErrorResponse

interface PaymentErrorParser {

    fun checkStartExternalPaymentResponseForErrors(): PaymentException?

    fun checkPaymentResponseForErrors(paymentResponse: ConfirmOrderErrorResponse): PaymentException?

}
