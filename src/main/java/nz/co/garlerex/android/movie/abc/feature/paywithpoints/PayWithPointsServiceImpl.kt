/*
 * Works out which selected concessions can be paid with loyalty points, and whether the whole
 * order qualifies. It reads the order state, payment and loyalty settings, and the member's
 * loyalty balance. Both properties are recomputed on every read.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.utils.getTicketsLoyaltyPointsIncludeDiscount

class PayWithPointsServiceImpl @Inject constructor(
    val orderState: OrderState,
    val paymentSettings: PaymentSettings,
    val loyaltyService: LoyaltyService,
    val loyaltySettings: LoyaltySettings
) : PayWithPointsService {

    /**
     * The first pass sums pointsCost over selections eligible against the balance. The second pass
     * checks each selection against the balance, or, when the balance is null, against that sum
     * minus the tickets' points including discount.
     */
    override val eligibleSelectedConcessions: List<Selection> get() {
        // Use the loyalty balance if it is available, otherwise calculate the available points
        return orderState.selectedConcessions.selections
            .filter { it.checkPayWithPointsEligibility(loyaltyService.getLoyaltyBalance(null)) }
            .sumByDouble { it.pointsCost }
            .let { remainingPoints ->
                // get the selected concessions that can be paid with points, using the points left
                orderState.selectedConcessions.selections
                    .filter { it.checkPayWithPointsEligibility(loyaltyService.getLoyaltyBalance(null) ?: (0.0 - orderState.getTicketsLoyaltyPointsIncludeDiscount(null) + remainingPoints)) }
            }
    }

    /**
     * Because && short-circuits, eligibleSelectedConcessions is only computed once the three
     * earlier checks pass.
     */
    override val orderIsEligibleForPayWithPoints: Boolean get() {
        return !paymentSettings.isLoyaltyPointPaymentEnabled &&
            loyaltyService.isMemberLoggedIn &&
            loyaltySettings.loyaltyEnabled &&
            eligibleSelectedConcessions.isNotEmpty()
    }
}
