/*
 * Holds optional message text for a Braintree error.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

data class BraintreeErrorMessage(val message: String?)
