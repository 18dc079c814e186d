/*
 * Payment record of a booking: integer amounts (billing in cents), plus the card name, masked card
 * number, card type, tender category, bank reference and card expiry.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class BookingPaymentEntity(
    val billingValueCents: Int,
    val orderPaymentAmount: Int,
    val cardName: String?,
    val maskedCardNumber: String?,
    val cardType: String?,
    val tenderCategory: String?,
    val bankReference: String?,
    val cardExpiryMonth: String?,
    val cardExpiryYear: String?
)
