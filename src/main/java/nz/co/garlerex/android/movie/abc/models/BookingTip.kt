/*
 * Carries a tip amount in cents, which may be null.
 */
package nz.co.garlerex.android.movie.abc.models

data class BookingTip(val amountInCents: Int?)
