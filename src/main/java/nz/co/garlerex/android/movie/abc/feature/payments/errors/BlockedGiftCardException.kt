/*
 * A GiftCardException subtype for a blocked gift card, built with a null argument.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.errors

class BlockedGiftCardException : GiftCardException(null)
