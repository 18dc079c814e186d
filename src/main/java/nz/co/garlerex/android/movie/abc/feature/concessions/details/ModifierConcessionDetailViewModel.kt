/*
 * Drives the detail screen for a concession that carries modifier groups, and keeps its price
 * footer up to date. Each group becomes a heading row followed by one radio, checkbox or
 * quantity-stepper row per modifier. The increment and decrement events from those rows change the
 * ModifierSelection and then recompute the totals, the bottom button and the availability state.
 * localModelsMap indexes the built rows by group and modifier, so a change in one row can update
 * its sibling rows. populateRowModels must therefore run before any row event fires. Free points
 * redemption lowers the paid quantity of the base item but not of its modifiers.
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
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifierGroup
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionUtils
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.selection.CheckBoxSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.DetailRowType
import nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.QuantityStepperSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.RadioSelectionRowViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.SectionHeadingRowViewModel
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.utils.formatPriceLabel
import kotlin.math.max
import kotlin.math.min

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * Passes every dependency straight to the generic base, fixing ModifierSelection as the selection
 * type.
 */
class ModifierConcessionDetailViewModel @Inject constructor(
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
) :
    ConcessionDetailViewModel<ModifierSelection>(
        orderState,
        concessionsService,
        cinemaService,
        selectedConcessions,
        stringResources,
        currencyDisplayFormatting,
        cdnUrlFactory,
        loyaltyService,
        numberFormatHelper,
        bus
    ),
    IModifierConcessionDetailViewModel {

    /**
     * Attached to each modifier row as its target, so that the event handlers can recover the
     * group and modifier through extractTarget.
     */
    data class ModifierHolder(
        val group: ConcessionModifierGroup,
        val modifier: ConcessionModifier
    )

    /**
     * Maps a group id to an inner map keyed by modifier id, where the heading sits under the key
     * "sectionHeading". It is cleared and refilled on each populateRowModels call, so it only
     * holds the rows currently shown.
     */
    private val localModelsMap = hashMapOf<String, HashMap<String, IDetailRowViewModel>>()

    /**
     * Double.MIN_VALUE is the smallest positive double, so the wanted quantity counts as free only
     * when the points cost is zero or negative. For example, a cost of 0.0 returns the wanted
     * quantity and a cost of 50.0 returns 0.
     */
    override val freeRedeemQuantity: Int
        get() {
            val wantedFreeRedeemQuantity = calculateWantedRedeemQuantity()
            return if (selection.concession.recognitionPointsCost < Double.MIN_VALUE) {
                wantedFreeRedeemQuantity
            } else {
                0
            }
        }

    override fun isSelectionValid(): Boolean {
        // When editing an existing entry outside add mode, a quantity of zero is accepted without
        // checking the modifiers.
        if (editParams != null && !editParams!!.isAddMode && selection.quantity == 0) {
            return true
        }

        // Otherwise at least one unit is required, and the modifier choices must pass
        // ConcessionUtils validation.
        return if (selection.quantity > 0 && ConcessionUtils.validateModifierSelection(selection)) {
            true
        } else {
            false
        }
    }

    /**
     * The base rows are built first, and the map is cleared before the groups are re-added so that
     * no stale row receives group-wide updates. The cast requires the concession to be a
     * ConcessionItem and throws ClassCastException otherwise.
     */
    override fun populateRowModels() {
        super.populateRowModels()
        localModelsMap.clear()
        val concession = concession as ConcessionItem
        concession.modifierGroups.forEach { group ->
            appendRowModelsToRowModelList(group)
        }
    }

    /**
     * Example: quantity 3 with 1 free unit, base 500, modifiers 100 and smart modifiers 50 give
     * 2*500 + 3*100 + 3*50 = 1450. With a retail price of 900, the savings are 2*900 - 1450 = 350,
     * which is shown; with a retail price of 600 the result is -250, so the savings text is
     * cleared.
     */
    override fun updateSelectionTotal() {
        val concession = selection.concession

        var pointsForRecognitionRedemption = 0.0
        // The points total stays 0 unless a member is logged in and the concession has
        // recognition. Paying with points is then offered only if that total is positive and the
        // selection has no deal.
        if (loyaltyService.isMemberLoggedIn && concession.hasRecognition) {
            pointsForRecognitionRedemption = concession.recognitionPointsCost * selection.quantity
        }
        footerModel.canPayWithPoints.set(pointsForRecognitionRedemption > 0 && !selection.hasDeal)

        // Only the base item price is waived for free units. Modifier and smart-modifier prices
        // are charged on the full quantity.
        val paidQuantity = selection.quantity - freeRedeemQuantity
        val standardPrice = paidQuantity * selection.priceInCentsForBaseItem
        val modifierPrice = selection.priceInCentsForModifiers * selection.quantity
        val smartModifierPrice = selection.priceInCentsForSmartModifiers * selection.quantity
        val amount = standardPrice + modifierPrice + smartModifierPrice

        val priceString = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, amount.toLong())
        footerModel.totalPrice.set(priceString)

        // Compares the retail price of the paid units only against the computed amount.
        val savings = paidQuantity * selection.retailPriceInCents - amount

        val savingsString: String
        if (savings > 0) {
            savingsString = currencyDisplayFormatting.formatCurrency(orderState.cinemaId, savings.toLong())
            val text = stringResources.getString(R.string.ticket_selection_total_savings) + " " + savingsString
            footerModel.totalSaving.set(text)
        } else {
            savingsString = ""
            footerModel.totalSaving.set(savingsString)
        }
    }

    /**
     * Every new selection starts at one unit.
     */
    override fun createSelection(item: PurchasableConcession): ModifierSelection {
        return ModifierSelection(item, 1)
    }

    /**
     * Returns 0 when no member is logged in or the concession has no recognition. It subtracts
     * this selection's own recognition quantity from the total recorded in selectedConcessions, so
     * editing an entry does not count its own units twice. Example: limit 2, recorded 2, own 1, so
     * 1 is already used, and a quantity of 3 gives min(3, 2-1) = 1. A null or zero limit returns
     * the whole quantity.
     */
    private fun calculateWantedRedeemQuantity(): Int {
        if (!loyaltyService.isMemberLoggedIn) {
            return 0
        }

        if (!selection.concession.hasRecognition) {
            return 0
        }

        val redemptionLimit = selection.concession.recognitionMaxQuantity ?: 0
        val quantityValues = selectedConcessions.getQuantityValues(selection.concession.id)
        val alreadyUsedRedeemQuantity = max(0, (quantityValues?.recognitionQuantity ?: 0) - selection.recognitionQuantity)

        return if (redemptionLimit > 0) {
            max(min(selection.quantity, redemptionLimit - alreadyUsedRedeemQuantity), 0)
        } else {
            selection.quantity
        }
    }

    private fun appendRowModelsToRowModelList(group: ConcessionModifierGroup) {
        appendSectionHeadingToRowModelList(group)

        // A group with a maximum of 1 becomes radio rows even when its description mentions
        // removal, because the radio check comes first.
        val singleSelectMode: Boolean = group.maximumQuantity == 1
        // Groups that describe removals are shown as checkboxes
        val useCheckboxMode: Boolean = group.modifierGroupDescription.contains("remove", ignoreCase = true)

        group.modifiers.forEach { modifier ->
            if (singleSelectMode) {
                appendRadioSelectionAlternateItemToRowModelList(group, modifier)
            } else if (useCheckboxMode) {
                appendCheckboxSelectionAlternateItemToRowModelList(group, modifier)
            } else {
                appendQuantitySelectionAlternateItemToRowModelList(group, modifier)
            }
        }
    }

    /**
     * A required group with a maximum of 1 shows the plain "required" label, and any other
     * required group shows its minimum count. A group with a minimum of 0 gets no detail text.
     */
    private fun appendSectionHeadingToRowModelList(group: ConcessionModifierGroup) {

        val model = SectionHeadingRowViewModel()
        model.title.set(group.modifierGroupDescription)
        if (group.minimumQuantity > 0 && group.maximumQuantity == 1) {
            val requiredString = stringResources.getString(R.string.required)
            model.primaryDetail.set(requiredString)
        } else if (group.minimumQuantity > 0) {
            val requiredString = stringResources.getString(R.string.required_minimum_format, group.minimumQuantity)
            model.primaryDetail.set(requiredString)
        }

        // Stored beside the modifier rows, and the group-update loops skip it through their safe
        // casts.
        storeLocal(group.modifierGroupId, "sectionHeading", model)

        rowModels.add(model)
    }

    /**
     * Radio row, selected when the selection already holds a positive quantity for this modifier.
     * Both subscriptions go into rowEventHandlers, and errors go to RxJava's missing-error
     * handler.
     */
    private fun appendRadioSelectionAlternateItemToRowModelList(group: ConcessionModifierGroup, modifier: ConcessionModifier) {
        val selectedQuantity = selection.getQuantity(group.modifierGroupId, modifier.modifierId)

        val model = RadioSelectionRowViewModel(ModifierHolder(group, modifier))
        model.title.set(modifier.modifierDescription)
        model.selected.set(selectedQuantity > 0)
        model.primaryDetail.set(formatPriceLabel(modifier, currencyDisplayFormatting, orderState.cinemaId, stringResources))

        rowEventHandlers.add(model.incrementEvent.subscribe(
            Consumer { didIncrementAlternateItemQuantity(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        rowEventHandlers.add(model.decrementEvent.subscribe(
            Consumer { didDecrementAlternateItemQuantity(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        storeLocal(group.modifierGroupId, modifier.modifierId, model)

        rowModels.add(model)
    }

    /**
     * Checkbox row, built like the radio row, where increment ticks the box and decrement clears
     * it.
     */
    private fun appendCheckboxSelectionAlternateItemToRowModelList(group: ConcessionModifierGroup, modifier: ConcessionModifier) {
        val selectedQuantity = selection.getQuantity(group.modifierGroupId, modifier.modifierId)

        val model = CheckBoxSelectionRowViewModel(ModifierHolder(group, modifier))
        model.title.set(modifier.modifierDescription)
        model.selected.set(selectedQuantity > 0)
        model.primaryDetail.set(formatPriceLabel(modifier, currencyDisplayFormatting, orderState.cinemaId, stringResources))

        rowEventHandlers.add(model.incrementEvent.subscribe(
            Consumer { didIncrementAlternateItemQuantity(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        rowEventHandlers.add(model.decrementEvent.subscribe(
            Consumer { didDecrementAlternateItemQuantity(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        storeLocal(group.modifierGroupId, modifier.modifierId, model)

        rowModels.add(model)
    }

    /**
     * Stepper row showing the current quantity and marked as a child row through isParentSelection
     * set to false.
     */
    private fun appendQuantitySelectionAlternateItemToRowModelList(group: ConcessionModifierGroup, modifier: ConcessionModifier) {
        val selectedQuantity = selection.getQuantity(group.modifierGroupId, modifier.modifierId)

        val model = QuantityStepperSelectionRowViewModel(ModifierHolder(group, modifier))
        model.isParentSelection.set(false)
        model.title.set(modifier.modifierDescription)
        model.quantity.set(selectedQuantity)
        model.primaryDetail.set(formatPriceLabel(modifier, currencyDisplayFormatting, orderState.cinemaId, stringResources))

        rowEventHandlers.add(model.incrementEvent.subscribe(
            Consumer { didIncrementAlternateItemQuantity(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        rowEventHandlers.add(model.decrementEvent.subscribe(
            Consumer { didDecrementAlternateItemQuantity(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        storeLocal(group.modifierGroupId, modifier.modifierId, model)

        rowModels.add(model)
    }

    /**
     * After any row type, the totals, bottom button and availability are recomputed.
     */
    private fun didDecrementAlternateItemQuantity(model: IDetailRowViewModel) = with(model) {
        val frame = extractTarget<ModifierHolder>(this)
        val group = frame.group
        val groupId = group.modifierGroupId
        val alternateItem = frame.modifier
        val alternateItemId = alternateItem.modifierId

        // The row type chooses the cast, so a model whose rowType does not match its class would
        // throw here. A radio row ignores decrement: it can only change when a sibling is chosen.
        when (rowType) {
            DetailRowType.RADIO_SELECTION -> {
            }
            DetailRowType.CHECKBOX_SELECTION
            -> {
                val checkboxBinding = this as ICheckBoxSelectionRowViewModel<*>
                checkboxBinding.selected.set(false)
                selection.setQuantity(groupId, alternateItemId, 0)
            }
            DetailRowType.QUANTITY_STEPPER_SELECTION -> {

                val quantityStepperBinding = this as IQuantityStepperSelectionRowViewModel<*>

                var quantity = selection.getQuantity(groupId, alternateItemId)
                // Keeps the quantity from going below zero. The max-reached flags are refreshed
                // even when nothing changed.
                if (quantity > 0) {
                    quantity--
                    selection.setQuantity(groupId, alternateItemId, quantity)
                    quantityStepperBinding.quantity.set(quantity)
                }
                updateQuantitySelectGroup(group)
            }
            else -> {
            }
        }

        updateSelectionTotal()
        updateBottomButton()
        updateStatusForAvailability()
    }

    /**
     * Mirrors the decrement handler. Radio rows switch the whole group, checkboxes set 1, and
     * steppers add one within the group maximum.
     */
    private fun didIncrementAlternateItemQuantity(model: IDetailRowViewModel) = with(model) {
        val frame = extractTarget<ModifierHolder>(this)
        val group = frame.group
        val groupId = group.modifierGroupId
        val alternateItem = frame.modifier
        val alternateItemId = alternateItem.modifierId

        when (rowType) {
            DetailRowType.RADIO_SELECTION
            -> {
                // Radio rows hold no quantity of their own, so the whole group is rewritten.
                updateSelectionsForSingleSelectGroup(group, alternateItem)
            }
            DetailRowType.CHECKBOX_SELECTION
            -> {
                val checkboxBinding = this as ICheckBoxSelectionRowViewModel<*>
                checkboxBinding.selected.set(true)
                selection.setQuantity(groupId, alternateItemId, 1)
            }
            DetailRowType.QUANTITY_STEPPER_SELECTION -> {
                val quantityStepperBinding = this as IQuantityStepperSelectionRowViewModel<*>

                // Tests the group's total after one more unit, not this modifier's count. Example:
                // with a group total of 3 and a limit of 3, validating 4 fails, so nothing
                // changes, but the flags still refresh.
                if (group.validateMaximumQuantity(selection.getQuantity(groupId) + 1)) {
                    val quantity = selection.getQuantity(groupId, alternateItemId) + 1
                    selection.setQuantity(groupId, alternateItemId, quantity)
                    quantityStepperBinding.quantity.set(quantity)
                }
                updateQuantitySelectGroup(group)
            }
            else -> {
            }
        }

        updateSelectionTotal()
        updateBottomButton()
        updateStatusForAvailability()
    }

    /**
     * Sets the chosen modifier to 1 and every other radio in the group to 0, so at most one stays
     * selected. Rows that are not radios, such as the heading, fail the safe cast and are skipped.
     */
    private fun updateSelectionsForSingleSelectGroup(group: ConcessionModifierGroup, selectedModifier: ConcessionModifier) {
        localModelsMap[group.modifierGroupId]?.let {
            for ((key, value) in it) {
                with(value as? RadioSelectionRowViewModel<*>) {
                    if (this != null) {
                        val isSelected = selectedModifier.modifierId == key
                        selected.set(isSelected)
                        selection.setQuantity(group.modifierGroupId, key, if (isSelected) 1 else 0)
                    }
                }
            }
        }
    }

    /**
     * Creates the inner map on first use. A second row with the same ids replaces the first one.
     */
    private fun storeLocal(groupId: String, itemId: String, model: IDetailRowViewModel) {
        val groupModels = localModelsMap.getOrPut(groupId) { hashMapOf() }
        groupModels[itemId] = model
    }

    /**
     * maxReached is true when one more unit in the group would fail validation. The same flag goes
     * to every stepper in the group, so all of them lock or unlock together.
     */
    private fun updateQuantitySelectGroup(group: ConcessionModifierGroup) {
        val maxReached = !group.validateMaximumQuantity(selection.getQuantity(group.modifierGroupId) + 1)

        localModelsMap[group.modifierGroupId]?.let {
            for ((_, value) in it) {
                with(value as? QuantityStepperSelectionRowViewModel<*>) {
                    if (this != null) {
                        this.maxReached.set(maxReached)
                    }
                }
            }
        }
    }
}
