/*
 * Wraps an optional BraintreeErrorMessage as a model's error field.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

data class BraintreeErrorModel(val error: BraintreeErrorMessage?)
