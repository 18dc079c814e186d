/*
 * Collects a gift card number and, when settings show the PIN field, a PIN, revalidating after
 * each edit. Paying asks GiftCardService for the card's balance and turns the answer into a
 * GiftCardPartialPayment capped at that balance. A failed balance lookup fails the payment.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableField
import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.giftcard.GiftCardService
import nz.co.garlerex.android.movie.abc.feature.payments.models.GiftCardPartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.utils.onChanged

/**
 * A gift card typed in by number (and PIN when the cinema shows the PIN field). Paying checks the
 * card's balance and takes what it holds, up to the amount asked; the rest is left to other options.
 */
class GiftCardPaymentOptionViewModel @Inject constructor(
    private val giftCardService: GiftCardService,
    private val paymentSettings: PaymentSettings,
    stringResources: StringResources
) : PaymentOptionViewModel(stringResources.getString(R.string.gift_card_payment_heading), "giftCard", PaymentOptionType.GIFT_CARD),
    IGiftCardPaymentOptionViewModel {

    override val cardNumber = ObservableField<String>()
    override val pin = ObservableField<String>()
    /**
     * Read once from settings when the option is built, so a later change to the setting does not
     * reach this instance.
     */
    override val pinRequired: Boolean = paymentSettings.isGiftCardPinVisible
    override val supportsMultipleUse: Boolean = paymentSettings.isMultipleGiftCardPaymentsAllowed

    init {
        cardNumber onChanged { validatePaymentInfo() }
        pin onChanged { validatePaymentInfo() }
    }

    override fun validatePaymentInfo() {
        // The PIN counts only when pinRequired is true; otherwise a number that is not blank is
        // enough.
        paymentInfoIsValid.onNext(!cardNumber.get().isNullOrBlank() && (!pinRequired || !pin.get().isNullOrBlank()))
    }

    /** No camera scanning here: the card number is typed in. */
    override fun scan() {}

    override fun getUpdatedAvailability(orderTotalInCents: Long) = paymentSettings.isGiftCardPaymentEnabled && orderTotalInCents > 0

    /**
     * The number and PIN are read and trimmed when proceed is called, not when the returned Single
     * is subscribed.
     */
    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> {
        val number = cardNumber.get().orEmpty().trim()
        // Null when no PIN is asked for. It is passed as null to the balance lookup and stored on
        // the payment as an empty string.
        val cardPin = if (pinRequired) pin.get().orEmpty().trim() else null
        return giftCardService.getBalance(number, cardPin).map<PartialPayment> { card ->
            val paidInCents = minOf(card.balanceInCents, amountInCents).toInt()
            GiftCardPartialPayment().apply {
                GiftCardNumber = number
                GiftCardPIN = cardPin.orEmpty()
                setAmountInCents(paidInCents)
                setTitle(this@GiftCardPaymentOptionViewModel.title)
            }
        }
    }
}
