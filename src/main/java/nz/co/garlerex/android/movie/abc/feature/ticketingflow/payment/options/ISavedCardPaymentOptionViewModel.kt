/*
 * Adds a tint colour and a configure step for a wallet card to the base option.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableField
import nz.co.garlerex.android.movie.abc.models.WalletCard

/** A card saved in the member's wallet; configure sets the card before the row shows. */
interface ISavedCardPaymentOptionViewModel : IPaymentOptionViewModel {
    val brandTintColor: ObservableField<Int?>
    fun configure(walletCard: WalletCard)
}
