/*
 * Works out the footer figures on the detail screen for an ordinary concession: the total price,
 * any saving against the retail price, and whether paying with points is offered. These figures
 * come from the current selection and the loyalty member's state. The free-redemption count comes
 * from calculateWantedRedeemQuantity and freeRedeemQuantity, and updateSelectionTotal takes it
 * away from the paid quantity before pricing. The results are written into footerModel fields that
 * the base class owns.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.details

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.NormalSelection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.orZero

class NormalConcessionDetailViewModel @Inject constructor(orderState: OrderState,
                                                          concessionsService: ConcessionsService,
                                                          cinemaService: CinemaService,
                                                          selectedConcessions: SelectedConcessions,
                                                          stringResources: StringResources,
                                                          currencyDisplayFormatting: CurrencyDisplayFormatter,
                                                          cdnUrlFactory: CdnUrlHelper,
                                                          loyaltyService: LoyaltyService,
                                                          numberFormatHelper: NumberFormatHelper,
                                                          bus: BusInterface)

    : ConcessionDetailViewModel<NormalSelection>(orderState,
    concessionsService,
    cinemaService,
    selectedConcessions,
    stringResources,
    currencyDisplayFormatting,
    cdnUrlFactory,
    loyaltyService,
    numberFormatHelper,
    bus),
    INormalConcessionDetailView {

    /**
     * Counts how many units of this selection can be redeemed, capped by the concession's
     * recognition limit. The cap counts redemptions already in the order for the same concession
     * id, minus this selection's own, so they are not counted twice. For example, with a limit of
     * 4, 3 redeemed in the order, 1 of them this selection's, and a quantity of 5: 4 - 2 leaves 2,
     * so 2 are returned. A limit of 0 or null means no cap.
     */
    private fun calculateWantedRedeemQuantity() : Int {
        if (!loyaltyService.isMemberLoggedIn || !selection.concession.hasRecognition) {
            return 0
        }

        val recognitionMaxQuantity = selection.concession.recognitionMaxQuantity ?: 0
        val order = selectedConcessions.getQuantityValues(selection.concession.id)
        var totalRedemptions = Math.max(0, (order?.recognitionQuantity ?: 0) - selection.recognitionQuantity)
        return if (recognitionMaxQuantity > 0) Math.max(Math.min(selection.quantity, recognitionMaxQuantity - totalRedemptions), 0) else selection.quantity
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, so this test holds only when the points
     * cost is zero or negative. Only such items count as free redemptions; any positive cost gives
     * 0.
     */
    override val freeRedeemQuantity: Int
        get() = if (selection.concession.recognitionPointsCost < Double.MIN_VALUE) calculateWantedRedeemQuantity() else 0


    override fun updateSelectionTotal() {

        val concession = selection.concession

        val redemptionPointsCost = if (loyaltyService.isMemberLoggedIn && concession.hasRecognition) concession.recognitionPointsCost * selection.quantity else 0.0
        // The points option is hidden when the selection carries a deal, even if the points cost
        // is positive.
        footerModel.canPayWithPoints.set(redemptionPointsCost > 0 && !selection.hasDeal)

        // Free units are taken out before pricing, and the smart-modifier price is added once, not
        // per unit. For example, a base price of 400, 3 units with 1 free and modifiers of 100
        // give 400 * 2 + 100 = 900.
        val quantityToPay = selection.quantity - freeRedeemQuantity
        val totalPriceForBaseItem = selection.priceInCentsForBaseItem * quantityToPay
        val totalPrice = totalPriceForBaseItem + selection.priceInCentsForSmartModifiers
        val totalPriceString = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, totalPrice.toLong())
        footerModel.totalPrice.set(totalPriceString)

        // The saving compares retail price times the paid units with the total including
        // modifiers. For example, retail 500 gives 1000 - 900 = 100. A zero or negative saving
        // leaves the footer text empty.
        val totalSavingInCents = (selection.concession.retailPriceInCents.orZero() * quantityToPay) - totalPrice

        val totalSavingString = if (totalSavingInCents > 0) {
            val price = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, totalSavingInCents.toLong())
            stringResources.getString(R.string.ticket_selection_total_savings) + " " + price
        } else {
            ""
        }

        footerModel.totalSaving.set(totalSavingString)
    }

    override fun createSelection(item: PurchasableConcession): NormalSelection {
        // A new selection always starts at a quantity of 1.
        return NormalSelection(item, 1)
    }
}
