/*
 * What the card entry row binds to: the card, its brand and icon, holder name, zip, saving choices
 * and scanning.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableField
import unnamed.PaymentCard

/** A card typed in (or scanned) on the payment screen. */
interface ICreditCardPaymentOptionViewModel : IPaymentOptionViewModel {
    val card: ObservableField<PaymentCard>
    val brand: ObservableField<String>
    val brandIconResId: ObservableField<Int>
    val brandTintColor: ObservableField<Int?>
    val cardHolder: ObservableField<String>
    val zipCode: ObservableField<String>
    val isZipRequired: Boolean
    /**
     * The only mutable member; the implementation copies its value into the payment's
     * SaveCardToWallet.
     */
    var saveDetails: Boolean
    val saveDetailsAllowed: Boolean

    fun scan()
}
