/*
 * Backs the detail screen for a package concession, where each package child item that has
 * alternates becomes a group of rows the user picks from. populateRowModels builds each group as a
 * section heading followed by one row per alternate: radio rows when the child's quantity is 1,
 * quantity steppers otherwise. It records every group's rows in localModelsMap so that sibling
 * rows can be refreshed together. Row increment and decrement events update the shared
 * PackageSelection and the affected rows, then recompute the footer totals, bottom button and
 * availability. Loyalty state decides how many units are redeemed free and whether points payment
 * is offered.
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
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionUtils
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.selection.DetailRowType
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.QuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.RadioSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.SectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.TargetSectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.MemberBalanceUtils
import nz.co.garlerex.android.movie.abc.utils.orZero

import io.reactivex.internal.functions.Functions

import kotlin.math.max
import kotlin.math.min

class PackageConcessionDetailViewModel @Inject constructor(orderState: OrderState,
                                                            concessionsService: ConcessionsService,
                                                            cinemaService: CinemaService,
                                                            selectedConcessions: SelectedConcessions,
                                                            stringResources: StringResources,
                                                            currencyDisplayFormatting: CurrencyDisplayFormatter,
                                                            cdnUrlFactory: CdnUrlHelper,
                                                            loyaltyService: LoyaltyService,
                                                            numberFormatHelper: NumberFormatHelper,
                                                            bus: BusInterface) :
        ConcessionDetailViewModel<PackageSelection>(
                orderState,
                concessionsService,
                cinemaService,
                selectedConcessions,
                stringResources,
                currencyDisplayFormatting,
                cdnUrlFactory,
                loyaltyService,
                numberFormatHelper,
                bus),
        IPackageConcessionDetailViewModel {

    companion object {
        /**
         * Example: a balance of 500, an order total of 300 points and a selection costing 100
         * gives (500 - 300) + 100 = 300 points.
         */
        private fun calculateRemainingPoints(model: PackageConcessionDetailViewModel): Double {
            // The member's default balance, or zero when no member is logged in.
            val memberPoints = (if (model.loyaltyService.isMemberLoggedIn) {
                val member = model.loyaltyService.loyaltyMember
                MemberBalanceUtils.getDefaultMemberBalance(member?.balanceList)?.balance
            } else null) ?: 0.0

            // Points left after the order total, with this selection's cost added back.
            return (memberPoints - model.orderState.orderTotalPoints) + model.selection.pointsCost
        }
    }

    /**
     * Rows keyed first by package child item id, then by alternate id. The section heading is
     * stored under the key "sectionHeading". Cleared and refilled on every populateRowModels call.
     */
    private val localModelsMap: HashMap<String, HashMap<String, IDetailRowViewModel>> = HashMap()

    /*******************************************
     * Properties
     *******************************************/

    override val freeRedeemQuantity: Int get() {
        val wantedQuantity = calculateWantedRedeemQuantity()
        return if (selection.concession.recognitionPointsCost < Double.MIN_VALUE) wantedQuantity else 0
    }

    /*******************************************
     * Public interface
     *******************************************/

    override fun isSelectionValid(): Boolean {
        // Editing an existing selection (not add mode) down to zero units is accepted, which lets
        // the user remove it. Every other case needs at least one unit and a package that passes
        // ConcessionUtils validation.
        if ((editParams != null && !editParams!!.isAddMode) && selection.quantity == 0)
            return true
        return selection.quantity > 0 && ConcessionUtils.validatePackageSelection(selection)
    }

    /*******************************************
     * ConcessionDetailViewModel overriding
     *******************************************/

    override fun createSelection(item: PurchasableConcession): PackageSelection {
        // New selections start at one unit.
        return PackageSelection(item, 1)
    }

    override fun populateRowModels() {
        super.populateRowModels()

        // Cleared after the base rows are rebuilt so that stale rows from an earlier build cannot
        // be reached by the group update methods.
        localModelsMap.clear()

        // Requires the concession to be a ConcessionItem; any other type makes this cast throw
        // ClassCastException.
        val concession = (concession as ConcessionItem)

        // Children without alternates get no rows at all.
        concession.packageChildItems
                .filter { it.alternateItems.isNotEmpty() }
                .forEach { appendRowModelsToRowModelList(it) }

    }

    override fun updateSelectionTotal() {
        val concession = selection.concession

        // Local flag indicating whether to validate points usage...
        val validatePoints = loyaltyService.isMemberLoggedIn && concession.hasRecognition
        // Required points for this concession.
        val pointsRequired = if (validatePoints) concession.recognitionPointsCost * selection.quantity else 0.0
        // Mark whether this concession can be purchased with points
        footerModel.canPayWithPoints.set(pointsRequired > 0.0 && !selection.hasDeal)

        // Free redeemed units are excluded from the charge. Example: 3 units with 1 free at 1200
        // cents each gives 2 × 1200 = 2400 cents.
        val quantity = selection.quantity - freeRedeemQuantity
        val priceInCents = selection.priceInCents * quantity

        val formattedTotal = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, priceInCents.toLong())
        footerModel.totalPrice.set(formattedTotal)

        // Savings compare retail price with selection price over the charged units. Continuing the
        // example, a retail price of 1500 gives 1500 × 2 − 2400 = 600 cents, shown after the
        // savings label; zero or negative savings show an empty string.
        val saveTotal = selection.concession.retailPriceInCents.orZero() * quantity - priceInCents
        val formattedSave = if (saveTotal > 0) {
            val formatted = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, saveTotal.toLong())
             "${this.stringResources.getString(R.string.ticket_selection_total_savings)} ${formatted}"
        } else ""
        footerModel.totalSaving.set(formattedSave)
    }

    /*******************************************
     * Private functions
     *******************************************/

    private fun appendRowModelsToRowModelList(concession: PurchasableConcession) {
        // The heading must be added before the alternates so that it appears above them in
        // rowModels.
        appendSectionHeadingToRowModelList(concession)

        val purchaseLimit = concession.quantity
        // A child limited to one unit is a single choice, so its alternates become radio rows; any
        // larger limit uses steppers.
        val radioLimit = purchaseLimit == 1
        concession.alternateItems.forEach {
            if (radioLimit) {
                appendRadioSelectionAlternateItemToRowModelList(concession, it)
            }
            else {
                appendQuantitySelectionAlternateItemToRowModelList(concession, it)
            }
        }
    }

    private fun appendSectionHeadingToRowModelList(concession: PurchasableConcession) {
        // Bind row
        val targetSectionHeadingRowViewModel = TargetSectionHeadingRowViewModel(concession)

        // The heading shows the child's limit against the units already chosen across all of its
        // alternates.
        val quantity = concession.quantity
        val selected = selection.getQuantity(concession.id)

        // For example, a limit of 2 on "Drink" gives "2x Drink".
        val groupTitle = "${quantity}x ${concession.description}"
        targetSectionHeadingRowViewModel.title.set(groupTitle)

        if(quantity == 1) {
            targetSectionHeadingRowViewModel.primaryDetail.set(stringResources.getString(R.string.required))
        } else {
            val primaryDetailText = stringResources.getString(R.string.concessions_package_selection_format, selected, quantity)
            targetSectionHeadingRowViewModel.primaryDetail.set(primaryDetailText)
        }

        // Stored beside the alternates so that updateQuantitySelectGroup can rewrite its progress
        // text.
        storeLocal(concession.id, "sectionHeading", targetSectionHeadingRowViewModel)

        // Add row to model
        rowModels.add(targetSectionHeadingRowViewModel)
    }

    private fun appendQuantitySelectionAlternateItemToRowModelList(concession: PurchasableConcession, alternate: PurchasableConcession) {

        // The units chosen of this particular alternate, as opposed to the child-wide total read
        // below.
        val selected = selection.getQuantity(concession.id, alternate.id)

        // Bind row
        val packageItemHolder = PackageItemHolder(concession, alternate)
        val quantitySelectionRowViewModel = QuantityStepperSelectionRowViewModel(packageItemHolder)

        val selectedCount = selection.getQuantity(concession.id)
        // Steppers in a group start disabled for increment when the child's total already meets
        // its limit.
        val maxQuantityReached = selectedCount >= concession.quantity

        quantitySelectionRowViewModel.isParentSelection.set(false)
        quantitySelectionRowViewModel.title.set(alternate.description)
        quantitySelectionRowViewModel.quantity.set(selected)
        quantitySelectionRowViewModel.maxReached.set(maxQuantityReached)

        // Each event emits the row model itself, which the handler uses to recover its
        // PackageItemHolder. Subscriptions are kept in rowEventHandlers.
        rowEventHandlers.add(quantitySelectionRowViewModel.incrementEvent
                .subscribe({ didIncrementAlternateItemQuantity(it) },
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        rowEventHandlers.add(quantitySelectionRowViewModel.decrementEvent
                .subscribe({ didDecrementAlternateItemQuantity(it) },
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        storeLocal(concession.id, alternate.id, quantitySelectionRowViewModel)

        rowModels.add(quantitySelectionRowViewModel)
    }

    /**
     * Builds a radio row that is checked when this alternate already has any units in the
     * selection. It routes its events through the same handlers as the stepper rows.
     */
    private fun appendRadioSelectionAlternateItemToRowModelList(concession: PurchasableConcession, alternate: PurchasableConcession) {
        val selected = selection.getQuantity(concession.id, alternate.id)

        // Bind row
        val packageItemHolder = PackageItemHolder(concession, alternate)
        val radioSelectionRowViewModel = RadioSelectionRowViewModel(packageItemHolder)

        radioSelectionRowViewModel.title.set(alternate.description)
        radioSelectionRowViewModel.selected.set(selected > 0)

        rowEventHandlers.add(radioSelectionRowViewModel.incrementEvent
                .subscribe({ didIncrementAlternateItemQuantity(it) },
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        rowEventHandlers.add(radioSelectionRowViewModel.decrementEvent
                .subscribe({ didDecrementAlternateItemQuantity(it) },
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        storeLocal(concession.id, alternate.id, radioSelectionRowViewModel)

        rowModels.add(radioSelectionRowViewModel)
    }

    /**
     * getOrPut creates a child's inner map on first use. A later store under the same alternate id
     * replaces the earlier row.
     */
    private fun storeLocal(packageChildItemId: String, alternateItemId: String, model: IDetailRowViewModel) {
        val itemModels = localModelsMap.getOrPut(packageChildItemId) { HashMap() }
        itemModels[alternateItemId] = model
    }

    /**
     * Computes how many units of this selection may be redeemed with loyalty recognition; it is 0
     * when no member is logged in or the concession has no recognition.
     */
    private fun calculateWantedRedeemQuantity() : Int {
        return if (!loyaltyService.isMemberLoggedIn || !selection.concession.hasRecognition) {
            0
        }
        else {
            val recognitionMaxQuantity = selection.concession.recognitionMaxQuantity ?: 0
            // Total value of redeemed concession quantity
            val totalQuantity = selectedConcessions.getQuantityValues(selection.concession.id)
            // Remove this selection's quantity from the currently redeemed, to determine the available value.
            val availableValue = max(0, (totalQuantity?.recognitionQuantity ?: 0) - selection.recognitionQuantity)
            when {
                // Example: a maximum of 4, a total of 3 including 1 from this selection gives 2
                // used elsewhere, so up to 2 more may be redeemed. With 3 units selected, min(3,
                // 2) = 2.
                recognitionMaxQuantity > 0 -> {
                    // Determine that max quantity we can additionally redeem...
                    val maxRecognitionQuantity = recognitionMaxQuantity - availableValue
                    // And clamp by concession quantity not exceeding that quantity (and zero).
                    max(min(selection.quantity, maxRecognitionQuantity), 0)
                }
                else -> {
                    // Allow redeem for entire quantity.
                    selection.quantity
                }
            }
        }
    }

    /*******************************************
     * Add/Decrement Alternate Item - event handlers
     *******************************************/

    private fun didIncrementAlternateItemQuantity(model: IDetailRowViewModel) {
        val target = extractTarget(model) as PackageItemHolder
        val concession = target.packageChildItem
        val alternateChild = target.alternateChildItem

        when (model.rowType) {
            DetailRowType.RADIO_SELECTION -> updateSelectionsForSingleSelectGroup(concession, alternateChild)
            DetailRowType.QUANTITY_STEPPER_SELECTION -> {
                model as IQuantityStepperSelectionRowViewModel<*>
                val selected = selection.getQuantity(concession.id)
                // The increment is refused once the child's total across alternates reaches its
                // limit. The group is still refreshed either way.
                if (selected < concession.quantity) {
                    val selectQty = selection.getQuantity(concession.id, alternateChild.id)
                    val incrementQuantity = selectQty + 1
                    selection.setQuantity(concession.id, alternateChild.id, incrementQuantity)
                    model.quantity.set(incrementQuantity)
                }
                updateQuantitySelectGroup(concession)
            }
            else -> {
            }
        }

        // The totals, bottom button and availability are recomputed after every event, in this
        // order, because they read the updated selection.
        updateSelectionTotal()
        updateBottomButton()
        updateStatusForAvailability()
    }

    /**
     * Handles a minus press. Only stepper rows react, so a radio choice cannot be cleared this
     * way; it can only move to another alternate.
     */
    private fun didDecrementAlternateItemQuantity(model: IDetailRowViewModel) {
        val target = extractTarget(model) as PackageItemHolder
        val concession = target.packageChildItem
        val alternateChild = target.alternateChildItem

        when (model.rowType) {
            DetailRowType.QUANTITY_STEPPER_SELECTION -> {
                model as IQuantityStepperSelectionRowViewModel<*>
                val quantity = selection.getQuantity(concession.id, alternateChild.id)
                // The count never goes below zero.
                if (quantity > 0) {
                    val updatedValue = quantity - 1
                    selection.setQuantity(concession.id, alternateChild.id, updatedValue)
                    model.quantity.set(updatedValue)
                    updateQuantitySelectGroup(concession)
                }
            }
            else -> {
            }
        }

        updateSelectionTotal()
        updateBottomButton()
        updateStatusForAvailability()
    }

    /*******************************************
     * Alternate item update
     *******************************************/

    private fun updateSelectionsForSingleSelectGroup (concession: PurchasableConcession, updateAlternate: PurchasableConcession) {
        // Marks only the chosen alternate as selected with one unit and sets every other radio row
        // in the group to zero. The heading entry is skipped because it is not a radio row.
        localModelsMap[concession.id]?.forEach { rowPair ->
            val alternateId = rowPair.key
            val rowVm = rowPair.value

            if(rowVm is RadioSelectionRowViewModel<*>) {
                val newSelected = updateAlternate.id == alternateId
                rowVm.selected.set(newSelected)
                selection.setQuantity(concession.id, alternateId, if(newSelected) 1 else 0)
            }
        }
    }

    /**
     * Refreshes a stepper group after its total changes by rewriting the heading's progress text
     * and every stepper's maxReached flag from the child's current total.
     */
    private fun updateQuantitySelectGroup(concession: PurchasableConcession) {
        val totalSelected = selection.getQuantity(concession.id)
        val maxQuantityReached = totalSelected >= concession.quantity

        localModelsMap[concession.id]?.forEach {
            val rowVm = it.value

            // Applies to any stored row that is a SectionHeadingRowViewModel.
            if(rowVm is SectionHeadingRowViewModel) {
                val primaryDetailText = stringResources.getString(R.string.concessions_package_selection_format, totalSelected, concession.quantity)
                rowVm.primaryDetail.set(primaryDetailText)
            }
            else if(rowVm is QuantityStepperSelectionRowViewModel<*>) {
                rowVm.maxReached.set(maxQuantityReached)
            }
        }
    }

    /*******************************************
     * Inner types
     *******************************************/

    data class PackageItemHolder(val packageChildItem: PurchasableConcession, val alternateChildItem: PurchasableConcession)
}
