/*
 * One value per kind of option; each view model passes its own value to the base class.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

/** The kinds of payment option the payment screen lists, each with its own row. */
enum class PaymentOptionType {
    LOYALTY_GIFT_CARD,
    LOYALTY_POINTS,
    GIFT_CARD,
    MASTERPASS,
    SAVED_CARD,
    CREDIT_DEBIT,
    WEB,
    BRAINTREE,
    QANTAS_POINTS,
    OCBC
}
