/*
 * Represents one selected concession, or one child of a combo, that can be paid for with points.
 * Each call looks up the matching Selection in the OrderState by associatedSelectedConcessionId
 * and writes any change back through selectedConcessions.updateSelection. When selectionChildId is
 * set and the selection is a ParentSelection, select and deselect act on that child's recognition
 * quantity first. Otherwise they act on the selection's own recognition quantity.
 * evaluateItemStatus enables or disables the item from the points balance and from
 * per-concession-id redemption counts supplied by the caller.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import java.util.UUID
import kotlin.math.min
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

class PayWithPointsConcessionItem(
        var itemName: String,
        var regularPrice: String,
        var pointsCost: String,
        var associatedSelectedConcessionId: UUID,
        var imageUrl: CdnUrl? = null,
        var itemNotes: String? = null,
        var selectionChildId: String? = null)
    : PayWithPointsItem() {

    /**
     * Returns false if the selection is no longer in the order. The plain path runs whenever the
     * parent path returns false, including when a combo child is already at its cap.
     */
    override fun select(orderState: OrderState): Boolean {
        val associatedSelectedConcession =
                getAssociatedSelectedConcession(orderState) ?: return false
        return incrementQtyByRecognitionForParent(orderState, associatedSelectedConcession, selectionChildId)
                || incrementQtyByRecognition(orderState, associatedSelectedConcession)
    }

    /**
     * Falls back to the plain decrement only when the parent path did not handle the selection.
     */
    override fun deselect(orderState: OrderState) {
        val associatedSelectedConcession = getAssociatedSelectedConcession(orderState)
        if (associatedSelectedConcession != null
                && !decrementQtyByRecognitionForParent(orderState, associatedSelectedConcession, selectionChildId)) {
            decrementQtyByRecognition(orderState, associatedSelectedConcession)
        }
    }

    /**
     * Checks the combo child first, then the whole selection. A missing selection, a missing map
     * entry or a null points cost all disable with MAX_QTY_REACHED. Balance is checked before
     * quantity: cost 500 with balance 400 gives INSUFFICIENT_BALANCE. Cost 300 with balance 400,
     * count 2 and max 2 gives MAX_QTY_REACHED. Count 1 enables the item.
     */
    fun evaluateItemStatus(orderState: OrderState,
                           qtyByRecognitionByItemId: Map<String, Int>,
                           maxRedemptionsForItemId: Map<String, Int>,
                           pointsBalance: Double) {

        val childSelection = getChildSelectionConcession(orderState, selectionChildId)
                ?: getAssociatedSelectedConcession(orderState)

        if (childSelection == null) {
            disable(PayWithPointsItemDisabledReason.MAX_QTY_REACHED)
            return
        }

        // -1 marks a concession id absent from the map.
        val recognitionQty = qtyByRecognitionByItemId.getOrElse(childSelection.concession.id) { -1 }
        val maxRedemption = maxRedemptionsForItemId.getOrElse(childSelection.concession.id) { -1 }

        if (recognitionQty == -1) {
            disable(PayWithPointsItemDisabledReason.MAX_QTY_REACHED)
            return
        }

        if (maxRedemption == -1) {
            disable(PayWithPointsItemDisabledReason.MAX_QTY_REACHED)
            return
        }

        val totalPointsCost = childSelection.calculatePointsCost()

        if (totalPointsCost == null) {
            disable(PayWithPointsItemDisabledReason.MAX_QTY_REACHED)
            return
        }

        // When both limits apply, INSUFFICIENT_BALANCE wins because it is tested first.
        val reason = when {
            totalPointsCost > pointsBalance -> PayWithPointsItemDisabledReason.INSUFFICIENT_BALANCE
            recognitionQty >= maxRedemption -> PayWithPointsItemDisabledReason.MAX_QTY_REACHED
            else -> null
        }

        reason?.let {
            disable(it)
        } ?: run {
            enable()
        }
    }

    /**
     * A new count must fit within both the ordered quantity and getMaxQtyByPoints. With quantity
     * 3, max 2 and current 2, the next count of 3 is refused. getMaxQtyByPoints returns 0 when no
     * points path applies, so such selections never increment.
     */
    private fun incrementQtyByRecognition(orderState: OrderState, selection: Selection): Boolean {
        val selectionQty = selection.quantity
        val currentRecognitionQty = selection.recognitionQuantity
        val incrementedRecognitionQty = currentRecognitionQty + 1

        return if (incrementedRecognitionQty <= selectionQty &&
                incrementedRecognitionQty <= selection.getMaxQtyByPoints()) {
            selection.recognitionQuantity = incrementedRecognitionQty
            orderState.selectedConcessions.updateSelection(selection)
            true
        } else {
            false
        }
    }

    /**
     * Reads the quantity and recognition count for one child from the ParentSelection. The child's
     * own points limit is applied, and the updated parent is written back.
     */
    private fun incrementQtyByRecognitionForParent(orderState: OrderState,
                                                   selection: Selection?,
                                                   childSelectionId: String?): Boolean {
        if (selection !is ParentSelection) return false

        if (childSelectionId == null) {
            return false
        }

        val quantity = selection.getQuantity(childSelectionId)
        val currentRecognitionQty = selection.getRecognitionQuantity(childSelectionId)
        val incrementedRecognitionQty = currentRecognitionQty + 1

        val childSelection = selection.childSelections
                .firstOrNull { it.concession.id == childSelectionId }
                ?: return false

        return if (incrementedRecognitionQty <= quantity &&
                incrementedRecognitionQty <= childSelection.getMaxQtyByPoints()) {
            selection.setRecognitionQuantity(childSelectionId, incrementedRecognitionQty)
            orderState.selectedConcessions.updateSelection(selection)
            true
        } else {
            false
        }
    }

    /**
     * Lowers the count by one when the result stays within both limits. Otherwise it clamps the
     * count to min(quantity, max by points). For example, with current 5, quantity 3 and max 2,
     * the value 4 is too high, so the count becomes 2.
     */
    private fun decrementQtyByRecognition(orderState: OrderState, selection: Selection) {
        val quantity = selection.quantity
        val currentRecognitionQty = selection.recognitionQuantity
        val decrementedRecognitionQty = currentRecognitionQty - 1

        if (decrementedRecognitionQty <= quantity &&
                decrementedRecognitionQty <= selection.getMaxQtyByPoints()) {
            selection.recognitionQuantity = decrementedRecognitionQty
        } else {
            selection.recognitionQuantity = min(quantity, selection.getMaxQtyByPoints())
        }

        orderState.selectedConcessions.updateSelection(selection)
    }

    /**
     * Returns false when the selection is not a parent, there is no child id, or the child is not
     * found. Returning false lets deselect use the plain path. Once a child is handled it always
     * returns true.
     */
    private fun decrementQtyByRecognitionForParent(orderState: OrderState,
                                                   selection: Selection?,
                                                   childSelectionId: String?): Boolean {
        if (selection !is ParentSelection) return false

        if (childSelectionId == null) {
            return false
        }

        val quantity = selection.getQuantity(childSelectionId)
        val currentRecognitionQty = selection.getRecognitionQuantity(childSelectionId)
        val decrementedRecognitionQty = currentRecognitionQty - 1

        val childSelection = selection.childSelections
                .firstOrNull { it.concession.id == childSelectionId }
                ?: return false

        if(decrementedRecognitionQty <= quantity &&
                decrementedRecognitionQty <= childSelection.getMaxQtyByPoints()) {
            selection.setRecognitionQuantity(childSelectionId, decrementedRecognitionQty)
        } else {
            selection.setRecognitionQuantity(childSelectionId, min(quantity, childSelection.getMaxQtyByPoints()))
        }

        orderState.selectedConcessions.updateSelection(selection)
        return true
    }

    /**
     * Matches by the selection's UUID, not by concession id.
     */
    private fun getAssociatedSelectedConcession(state: OrderState): Selection? {
        return state.selectedConcessions.selections.firstOrNull { it.id == associatedSelectedConcessionId }
    }

    /**
     * Returns null when there is no child id or the selection is not a ParentSelection. Children
     * are matched by concession id.
     */
    private fun getChildSelectionConcession(state: OrderState, childSelectionId: String?): Selection? {
        return if (childSelectionId == null) {
            null
        } else {
            val selection = getAssociatedSelectedConcession(state) as? ParentSelection
            selection?.childSelections?.firstOrNull { it.concession.id == childSelectionId }
        }
    }
}
