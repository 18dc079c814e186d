/*
 * Offers the signed-in member's gift card balance as a payment. The balance is read from
 * LoyaltyService each time it is needed, for availability and inside proceed alike. proceed runs
 * on subscription and builds a LoyaltyCardPartialPayment that records the whole balance and pays
 * the smaller of balance and amount.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.LoyaltyCardPartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment

/** Pays from the gift card balance held on the signed-in member's card, up to that balance. */
class LoyaltyGiftCardPaymentOptionViewModel @Inject constructor(
    private val loyaltyService: LoyaltyService,
    stringResources: StringResources
) : PaymentOptionViewModel(stringResources.getString(R.string.loyalty_gift_card_payment_heading), "loyaltyGiftCard", PaymentOptionType.LOYALTY_GIFT_CARD),
    ILoyaltyGiftCardPaymentOptionViewModel {

    private fun balanceInCents(): Long {
        // No member, or a member without a gift card, counts as a zero balance, which makes the
        // option unavailable.
        val member = loyaltyService.loyaltyMember ?: return 0
        // Rounds to the nearest cent, so a balance of 7.25 gives 725.
        return if (member.giftCard) Math.round(member.giftCardBalance * 100) else 0
    }

    override fun getUpdatedAvailability(orderTotalInCents: Long) =
        loyaltyService.isMemberLoggedIn && orderTotalInCents > 0 && balanceInCents() > 0

    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> =
        Single.fromCallable {
            val member = loyaltyService.loyaltyMember ?: throw IllegalStateException("No member signed in")
            LoyaltyCardPartialPayment().apply {
                LoyaltyCardNumber = member.cardNumber.orEmpty()
                // The qualified this calls the view model's function. The full balance is stored
                // on the payment, and the next line caps the amount by it, so 725 available
                // against 1000 asked pays 725.
                balanceInCents = this@LoyaltyGiftCardPaymentOptionViewModel.balanceInCents().toInt()
                setAmountInCents(minOf(amountInCents, balanceInCents.toLong()).toInt())
                setTitle(this@LoyaltyGiftCardPaymentOptionViewModel.title)
            }
        }
}
