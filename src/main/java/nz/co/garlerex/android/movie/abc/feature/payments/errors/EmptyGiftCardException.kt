/*
 * The empty-card case of a gift card failure; its card number is always given.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.errors

class EmptyGiftCardException(cardNumber: String) : GiftCardException(cardNumber)
