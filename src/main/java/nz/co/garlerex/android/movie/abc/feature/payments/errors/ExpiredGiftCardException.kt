package nz.co.garlerex.android.movie.abc.feature.payments.errors

/**
 * The expired-card case of a gift card failure; its card number is always given.
 */
class ExpiredGiftCardException(cardNumber: String) : GiftCardException(cardNumber)
