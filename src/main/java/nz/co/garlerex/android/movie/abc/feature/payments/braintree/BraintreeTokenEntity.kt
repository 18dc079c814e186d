package nz.co.garlerex.android.movie.abc.feature.payments.braintree

/** The cinema server's reply to a payment access token request: the token, when it gave one. */
data class BraintreeTokenEntity(val accessToken: String? = null)
