/*
 * Describes a failed payment by its category, the result codes and the message that came with it.
 * The companion factories fill in only the fields that each category uses.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.errors

import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

/**
 * message is overridden and also passed to Exception, so both report the same text.
 */
data class PaymentException(
        val reason: Reason,
        val errorCode: ResultCode? = null,
        val extendedResultCode: ExtendedResultCode? = null,
        val paymentErrorCode: String? = null,
        override val message: String? = null
) : Exception(message) {

    companion object {
        /**
         * The errorCode parameter is stored as paymentErrorCode, and result is stored as
         * errorCode.
         */
        fun paymentDeclined(result: ResultCode, errorCode: String? = null, errorDescription: String?) =
                PaymentException(Reason.PAYMENT_DECLINED, errorCode = result, paymentErrorCode = errorCode, message = errorDescription)

        fun postChargeError(result: ResultCode, errorCode: String? = null, errorDescription: String?) =
                PaymentException(Reason.POST_CHARGE_ERROR, errorCode = result, paymentErrorCode = errorCode, message = errorDescription)

        /**
         * Only this factory sets extendedResultCode, and it leaves paymentErrorCode null.
         */
        fun unexpectedError(result: ResultCode, errorType: ExtendedResultCode, errorDescription: String?) =
                PaymentException(Reason.UNEXPECTED_ERROR,
                        errorCode = result,
                        extendedResultCode = errorType,
                        message = errorDescription)
    }

    enum class Reason { UNEXPECTED_ERROR, PAYMENT_DECLINED, POST_CHARGE_ERROR }
}
