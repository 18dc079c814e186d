/*
 * Detail view model for concessions sold as alternates. It leaves out the shared quantity row and
 * adds one stepper per alternate, each showing that alternate's discounted price. A stepper tap
 * changes that alternate's quantity in the ParentSelection and reruns the total, button and
 * availability updates. The footer shows the selection's cost, a saving line when the retail cost
 * is higher, and whether points can pay.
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
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.selection.QuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.orZero

/**
 * A concession sold in alternates (for example sizes): each alternate has its own quantity, and
 * the price is the sum of the chosen alternates.
 */
class ParentConcessionDetailViewModel @Inject constructor(
    orderState: OrderState,
    concessionsService: ConcessionsService,
    cinemaService: CinemaService,
    selectedConcessions: SelectedConcessions,
    stringResources: StringResources,
    currencyDisplayFormatting: CurrencyDisplayFormatter,
    cdnUrlFactory: CdnUrlHelper,
    loyaltyService: LoyaltyService,
    numberFormatHelper: NumberFormatHelper,
    bus: BusInterface
) : ConcessionDetailViewModel<ParentSelection>(orderState, concessionsService, cinemaService, selectedConcessions,
    stringResources, currencyDisplayFormatting, cdnUrlFactory, loyaltyService, numberFormatHelper, bus),
    IParentConcessionDetailViewModel {

    /**
     * With no parent row, super.populateRowModels adds only the ingredients row before the
     * alternates.
     */
    override val hasQuantityRow: Boolean = false

    /** Recognitions are redeemed per alternate on the pay-with-points screen, not here. */
    override val freeRedeemQuantity: Int
        get() = 0

    /**
     * Same rule as the base: a quantity above 0, or any quantity in edit mode, where 0 takes the
     * item out.
     */
    override fun isSelectionValid(): Boolean =
        selection.quantity > 0 || (editParams?.isAddMode == false)

    /**
     * A fresh selection for add mode; configure then applies the request's deal to it.
     */
    override fun createSelection(item: PurchasableConcession): ParentSelection = ParentSelection(item)

    override fun populateRowModels() {
        super.populateRowModels()
        // Rows follow the order of alternateItems, and each stepper targets its own alternate.
        concession.alternateItems.forEach { alternate ->
            val row = QuantityStepperSelectionRowViewModel(alternate)
            row.title.set(alternate.description)
            // The price shown is the alternate's discounted cents, formatted for the cinema.
            row.primaryDetail.set(currencyDisplayFormatting.formatCurrency(orderState.cinemaId, alternate.priceInCentsIncludingDiscounts.toLong()))
            // Steppers start from the quantities already in the selection, so an edit shows the
            // earlier choice.
            row.quantity.set(selection.getQuantity(alternate.id))
            rowEventHandlers.add(row.incrementEvent.subscribe { changeQuantity(row, alternate, 1) })
            rowEventHandlers.add(row.decrementEvent.subscribe { changeQuantity(row, alternate, -1) })
            rowModels.add(row)
        }
    }

    private fun changeQuantity(row: QuantityStepperSelectionRowViewModel<*>, alternate: PurchasableConcession, change: Int) {
        // Clamped at 0 in both modes, so each alternate can be dropped on its own while validity
        // is judged on the whole selection. Example: 1 and a decrement give 0, and 0 and a
        // decrement stay at 0.
        val quantity = maxOf(0, selection.getQuantity(alternate.id) + change)
        selection.setQuantity(alternate.id, quantity)
        row.quantity.set(quantity)
        updateSelectionTotal()
        updateBottomButton()
        updateStatusForAvailability()
    }

    override fun updateSelectionTotal() {
        val total = selection.costInCents
        footerModel.totalPrice.set(currencyDisplayFormatting.formatCurrency(orderState.cinemaId, total.toLong()))
        // Saving is the retail cost minus the actual cost. Example: a retail cost of 1200 and a
        // cost of 1000 give 200, shown after the savings label; a saving of 0 or less leaves the
        // line empty.
        val saving = selection.retailCostInCents.orZero() - total
        footerModel.totalSaving.set(if (saving > 0) {
            stringResources.getString(R.string.ticket_selection_total_savings) + " " +
                currencyDisplayFormatting.formatCurrency(orderState.cinemaId, saving.toLong())
        } else "")
        // Points are offered only to a logged-in member, and only when the selection has a points
        // cost and no deal is applied.
        footerModel.canPayWithPoints.set(loyaltyService.isMemberLoggedIn && selection.pointsCost > 0 && !selection.hasDeal)
    }
}
