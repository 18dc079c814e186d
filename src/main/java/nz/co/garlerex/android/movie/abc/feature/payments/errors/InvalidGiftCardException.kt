package nz.co.garlerex.android.movie.abc.feature.payments.errors

/**
 * The invalid-card case of a gift card failure; its card number is always given.
 */
class InvalidGiftCardException(cardNumber: String) : GiftCardException(cardNumber)
