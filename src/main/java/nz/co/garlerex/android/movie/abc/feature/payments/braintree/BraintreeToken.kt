package nz.co.garlerex.android.movie.abc.feature.payments.braintree

/** The client token that opens the Braintree drop-in for this order. */
data class BraintreeToken(val token: String)
