/*
 * Carries the outcome of a failed order confirmation: a result code, a nullable transaction
 * number, and optional payment, extended-code and description details.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ConfirmOrderErrorResponse(var result: ResultCode,
                                     var vistaTransNumber: String?,
                                     var paymentInfoCollection: Array<PaymentInfoEntity>? = null,
                                     var extendedResultCode: ExtendedResultCode? = null,
                                     var errorDescription: String? = null)
