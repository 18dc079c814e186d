/*
 * Wraps an optional order confirmation as a payment request.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class PaymentRequest(
    val paymentRequest: ConfirmOrderRequest? = null
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it starts true.
     */
    var mergeChildren = true
}
