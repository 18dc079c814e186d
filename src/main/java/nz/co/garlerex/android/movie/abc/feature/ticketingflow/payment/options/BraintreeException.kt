package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

/** A Braintree payment could not be made; the message says why. */
class BraintreeException(message: String) : Exception(message)
