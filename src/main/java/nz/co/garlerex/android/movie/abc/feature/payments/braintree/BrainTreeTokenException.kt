/*
 * Exception type with no message or cause, identified only by its class.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.braintree

class BrainTreeTokenException : Exception()
