package nz.co.garlerex.android.movie.abc.feature.payments.webpayment

/** The web payment page was left before it handed control back to the app. */
class WebPaymentException : Exception()
