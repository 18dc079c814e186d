/*
 * Holds the card and amount details of a booking payment, with amounts in cents, and builds a card
 * expiry string from the separate year and month.
 */
package nz.co.garlerex.android.movie.abc.models

data class BookingPayment(val billingValueCents: Int,
                          val orderPaymentAmount: Int,
                          val cardName: String?,
                          val maskedCardNumber: String?,
                          val cardType: String?,
                          val tenderCategory: String?,
                          val bankReference: String?,
                          val cardExpiryMonth: String?,
                          val cardExpiryYear: String?) {

    /**
     * Joins year, month and a fixed day of 01, so year "2027" and month "05" give "20270501"; a
     * null part appears as the text null.
     */
    fun cardExpiry(): String = "${cardExpiryYear}${cardExpiryMonth}01"
}
