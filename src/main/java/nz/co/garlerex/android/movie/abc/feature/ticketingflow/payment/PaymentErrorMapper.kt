/*
 * Converts between PaymentException and PaymentError, returning null when the source lacks the
 * needed data or has a result code with no mapping.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import nz.co.garlerex.android.movie.abc.feature.payments.PaymentError
import nz.co.garlerex.android.movie.abc.feature.payments.errors.PaymentException
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

fun PaymentException?.toPaymentError(): PaymentError? {

    // A null exception, code or message yields null rather than a partial PaymentError. The third
    // constructor argument is always null.
    if (this == null || this.errorCode == null || this.message == null) return null

    return PaymentError(
            this.errorCode,
            this.message,
            null
    )

}

fun PaymentError.toPaymentException(): PaymentException? {
    // Only these three result codes map to a reason, and any other code gives null.
    return when (this.resultCode) {
        ResultCode.PaymentDeclined -> PaymentException(PaymentException.Reason.PAYMENT_DECLINED)
        ResultCode.PostChargeCommitError -> PaymentException(PaymentException.Reason.POST_CHARGE_ERROR)
        ResultCode.UnexpectedError -> PaymentException(PaymentException.Reason.UNEXPECTED_ERROR)
        else -> null
    }
}
