/*
 * What the gift card row binds to: the number, the PIN, and whether the PIN is asked for.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableField

/** A gift card entered by number, with a PIN when the cinema asks for one. */
interface IGiftCardPaymentOptionViewModel : IPaymentOptionViewModel {
    val cardNumber: ObservableField<String>
    val pin: ObservableField<String>
    val pinRequired: Boolean

    fun scan()
}
