/*
 * Holds a card typed on the payment screen as bindable fields and turns it into a
 * CreditCardPartialPayment. Listeners registered in init re-derive the brand and its icon as the
 * card changes, and re-run validation after each edit, pushing the result into paymentInfoIsValid.
 * proceed reads the fields only when its Single is subscribed, so it pays with whatever was
 * entered at that moment.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import androidx.databinding.ObservableField
import com.google.inject.Inject
import com.stripe.android.view.CardInputView
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.CreditCardPartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.utils.onChanged
import unnamed.CardBrandHelper
import unnamed.PaymentCard

/** A card typed in on the payment screen; the card's details go with the payment. */
class CreditCardPaymentOptionViewModel @Inject constructor(stringResources: StringResources) :
    PaymentOptionViewModel(stringResources.getString(R.string.credit_card_payment_heading), "creditCard", PaymentOptionType.CREDIT_DEBIT),
    ICreditCardPaymentOptionViewModel {

    override val card = ObservableField<PaymentCard>()
    override val brand = ObservableField<String>()
    override val brandIconResId = ObservableField<Int>(CardInputView.x["Unknown"])
    /** 0: the brand icon keeps its own colours (the row binds a colour, so it is never null). */
    override val brandTintColor = ObservableField<Int?>(0)
    override val cardHolder = ObservableField<String>()
    override val zipCode = ObservableField<String>()
    override val isZipRequired: Boolean = false
    override var saveDetails: Boolean = false
    override val saveDetailsAllowed: Boolean = false
    override val supportsPartialPayment: Boolean = false

    init {
        // A new card recomputes the brand first, which in turn fires the brand listener below, and
        // then validates.
        card onChanged {
            brand.set(CardBrandHelper.brandOf(card.get()?.number.orEmpty(), true))
            validatePaymentInfo()
        }
        // When the brand's key gives null, the value under the "Unknown" key is used; the field
        // also starts with that value.
        brand onChanged { brandIconResId.set(CardInputView.x[brand.get()] ?: CardInputView.x["Unknown"]) }
        cardHolder onChanged { validatePaymentInfo() }
        zipCode onChanged { validatePaymentInfo() }
    }

    /**
     * Valid only when a card is set with a non-empty number, both expiry parts, a non-empty CVC
     * and a non-blank holder name. The zip is checked only if isZipRequired, which is false here,
     * so the zip never changes the result.
     */
    override fun validatePaymentInfo() {
        val current = card.get()
        paymentInfoIsValid.onNext(current != null && current.number.isNotEmpty() && current.expMonth != null &&
            current.expYear != null && !current.cvc.isNullOrEmpty() && !cardHolder.get().isNullOrBlank() &&
            (!isZipRequired || !zipCode.get().isNullOrBlank()))
    }

    /** No camera scanning here: the card is typed in. */
    override fun scan() {}

    override fun getUpdatedAvailability(orderTotalInCents: Long) = orderTotalInCents > 0

    /**
     * fromCallable defers the work until subscription and turns the missing-card exception into
     * the Single's error.
     */
    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> =
        Single.fromCallable {
            val current = card.get() ?: throw IllegalStateException("No card entered")
            CreditCardPartialPayment(amountInCents.toInt()).apply {
                CardNumber = current.number
                // Zero-pads the month to two digits, so month 3 is sent as "03".
                CardExpiryMonth = "%02d".format(current.expMonth)
                CardExpiryYear = current.expYear.toString()
                CardCVC = current.cvc.orEmpty()
                NameOnCard = cardHolder.get().orEmpty().trim()
                CustomerZipCode = zipCode.get().orEmpty().trim()
                CardType = brand.get()
                SaveCardToWallet = saveDetails
                // The qualified this takes this option's title rather than any title the payment
                // itself has.
                setTitle(this@CreditCardPaymentOptionViewModel.title)
            }
        }
}
