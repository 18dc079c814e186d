package nz.co.garlerex.android.movie.abc.feature.payments.errors

/** A gift card that can't pay: the card number it was checked with, or null when not known. */
open class GiftCardException(val cardNumber: String?) : Exception()
