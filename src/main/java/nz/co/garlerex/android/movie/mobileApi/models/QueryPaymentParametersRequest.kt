/*
 * Query for card payment parameters; the cent amount is a Long, and all three fields are required.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class QueryPaymentParametersRequest(
    val amountInCents: Long,
    val cardNumber: String,
    val cardType: String
)
