/*
 * Presents a stored wallet card as a payment option. Configure sets the title to the last four
 * characters, sets the brand icon and tint, and fills in the expiry text. Proceed then pays the
 * requested amount with that card. The option is always available. Each instance gets a random
 * identifier, since the title is only a placeholder until configure runs.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableField
import com.google.inject.Inject
import com.stripe.android.view.CardInputView
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.ColorResources
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.WalletCardPartialPayment
import nz.co.garlerex.android.movie.abc.models.WalletCard
import unnamed.CardBrandHelper
import java.util.UUID

class SavedCardPaymentOptionViewModel
@Inject
constructor(private val stringResources: StringResources,
            private val colorResources: ColorResources)
    : PaymentOptionViewModel("-", UUID.randomUUID().toString(), PaymentOptionType.SAVED_CARD), ISavedCardPaymentOptionViewModel {
    // Assigned only in configure, so calling proceed before configure throws
    // UninitializedPropertyAccessException.
    private lateinit var walletCard: WalletCard

    override val brandTintColor = ObservableField<Int?>()

    private fun updateIcon(brand: String?) {
        // The reported brand is used only if it is non-blank and a key of CardInputView.x.
        // Otherwise the brand is worked out from the masked card number.
        val brandName = brand?.takeIf { it.isNotBlank() && CardInputView.x.containsKey(it) }
                ?: CardBrandHelper.brandOf(walletCard.maskedCardNumber, true)

        val icon = CardInputView.x[brandName] ?: CardInputView.x["Unknown"]
        paymentOptionImageResId.set(icon)

        // The accent colour is used when the brand is "Unknown" or the lookup found nothing;
        // otherwise the tint is 0.
        val blueColor = when {
            brandName == "Unknown" || icon == null -> colorResources.getColor(R.color.accent)
            else -> 0
        }
        brandTintColor.set(blueColor)
    }

    // region PaymentOptionViewModel Override
    override fun getUpdatedAvailability(orderTotalInCents: Long) = true

    override fun configure(walletCard: WalletCard) {
        this.walletCard = walletCard
        title = walletCard.getFormattedNumber()
        updateIcon(walletCard.cardType)
        paymentOptionDetail.set(walletCard.getFormattedExpiryDate(stringResources))
    }

    // On subscription, emits a payment that wraps the configured card and the amount converted to
    // Int.
    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> = Single.create {
        it.onSuccess(WalletCardPartialPayment(walletCard, amountInCents.toInt()))
    }
    // endregion

    companion object {
        private const val MASK = "\u2022"

        /**
         * Keeps the last four characters, so a masked number ending in 1234 gives "**** 1234".
         * Numbers of four characters or fewer give "**** " with nothing after it.
         */
        fun WalletCard.getFormattedNumber(): String {
            val lastFour = if (maskedCardNumber.length > 4) maskedCardNumber.substring(maskedCardNumber.length - 4) else ""
            return "**** $lastFour"
        }
    }
}
