/*
 * Offers the signed-in member's points as a payment when settings allow it. The balance picked by
 * MemberBalanceUtils is valued in cents through its redemption rate, and availability needs that
 * value to be above zero. proceed pays the smaller of that value and the amount asked. It then
 * converts the cents paid back into points for the payment.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.models.LoyaltyPointsPartialPayment
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.utils.MemberBalanceUtils
import kotlin.math.floor

/**
 * Pays with the signed-in member's points. The balance that can pay is the first one with a
 * redemption rate (points per currency unit); it pays up to its value in cents.
 */
class LoyaltyPaymentOptionViewModel @Inject constructor(
    private val loyaltyService: LoyaltyService,
    private val paymentSettings: PaymentSettings,
    stringResources: StringResources
) : PaymentOptionViewModel(stringResources.getString(R.string.loyalty_point_payment_heading), "loyaltyPoints", PaymentOptionType.LOYALTY_POINTS),
    ILoyaltyPaymentOptionViewModel {

    private fun balanceValueInCents(): Long {
        val balance = MemberBalanceUtils.getPaymentMemberBalance(loyaltyService.loyaltyMember?.balanceList) ?: return 0
        // Without a rate the points cannot be valued, so the balance counts as zero.
        val rate = balance.redemptionRate ?: return 0
        // Points divided by points per unit gives currency units, times 100 gives cents, rounded
        // down. For example, 250 points at a rate of 10 is 25.0 units, which is 2500 cents.
        return floor(balance.balance / rate * 100).toLong()
    }

    override fun getUpdatedAvailability(orderTotalInCents: Long) =
        paymentSettings.isLoyaltyPointPaymentEnabled && loyaltyService.isMemberLoggedIn && orderTotalInCents > 0 && balanceValueInCents() > 0

    override fun proceed(approvedPartialPaymentMethods: Collection<PartialPayment>, amountInCents: Long): Single<PartialPayment> =
        Single.fromCallable {
            val member = loyaltyService.loyaltyMember ?: throw IllegalStateException("No member signed in")
            // With no rate this is 0, and balanceValueInCents is then 0 as well, so 0 cents and 0
            // points are paid.
            val rate = MemberBalanceUtils.getPaymentMemberBalance(member.balanceList)?.redemptionRate ?: 0f
            val paidInCents = minOf(amountInCents, balanceValueInCents())
            LoyaltyPointsPartialPayment().apply {
                MemberId = member.memberId
                LoyaltyCardNumber = member.cardNumber
                setAmountInCents(paidInCents.toInt())
                // Converts back to points: 1800 cents at rate 10 is 1800 × 10 / 100 = 180 points.
                loyaltyPointsAmount = paidInCents * rate / 100.0
                setTitle(this@LoyaltyPaymentOptionViewModel.title)
            }
        }
}
