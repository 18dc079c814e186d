package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.QuantityHolder
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection

/**
 * The food and drink chosen for the current order, with the selling limits and time restrictions
 * that decide what can still be added. Bound as a singleton, so every screen shares it.
 */
class SelectedConcessions {

    interface SelectionChangeListener {
        fun onSelectionAdded(selection: Selection)
        fun onSelectionChange()
    }

    private val selectionList = mutableListOf<Selection>()
    private val listeners = mutableListOf<SelectionChangeListener>()
    private val availabilityCallbacks = mutableListOf<Pair<PurchasableConcession, (ConcessionAvailabilityStatus) -> Unit>>()

    /** Item id -> quantity that may be sold today, before this order. */
    private var sellingLimits: Map<String, Int> = emptyMap()

    /** Item id -> message saying why the item does not sell now. */
    private var sellingTimeRestrictions: Map<String, String> = emptyMap()

    val selections: List<Selection>
        get() = selectionList.toList()

    fun addSelectionChangeListener(listener: SelectionChangeListener) {
        listeners.add(listener)
    }

    fun removeSelectionChangeListener(listener: SelectionChangeListener) {
        listeners.remove(listener)
    }

    /** Adds the selection, or merges it into an equal choice already made. */
    fun addSelection(selection: Selection) {
        if (selection.quantity <= 0) return
        if (selectionList.none { it.id != selection.id && it.tryMergeFrom(selection) }) {
            selectionList.add(selection)
        }
        listeners.toList().forEach { it.onSelectionAdded(selection) }
        notifyChange()
    }

    /**
     * Takes in a selection that was changed (or made) elsewhere: one with no quantity left is
     * removed, a new one is added, and one that now equals another choice is merged into it.
     */
    fun updateSelection(selection: Selection) {
        val existing = selectionList.any { it.id == selection.id }
        if (!existing) {
            addSelection(selection)
            return
        }
        if (selection.quantity <= 0 ||
            selectionList.any { it.id != selection.id && it.tryMergeFrom(selection) }) {
            selectionList.removeAll { it.id == selection.id }
        }
        notifyChange()
    }

    fun clear() {
        selectionList.clear()
        notifyChange()
    }

    /** Replaces the current choices by copies of those of [previous]. */
    fun copy(previous: SelectedConcessions) {
        selectionList.clear()
        previous.selectionList.mapTo(selectionList) { it.clone() }
        notifyChange()
    }

    fun anySelected(): Boolean = selectionList.any { it.quantity > 0 }

    fun selectionCount(): Int = selectionList.size

    /** Any chosen item that can be both picked up and delivered. */
    fun anySelectedWithMultipleDeliveryOptions(): Boolean =
        selectionList.any { it.concession.getAvailableDeliveryMode() == DELIVERY_MODE_BOTH }

    /** Any chosen item that can only be delivered to the seat. */
    fun anySelectedWithForcedDelivery(): Boolean =
        selectionList.any { it.concession.getAvailableDeliveryMode() == DELIVERY_MODE_DELIVERY }

    /** Sorts the choices into the given lists by the delivery modes their items allow; a null list is skipped. */
    fun sortSelectionsByAvailableDeliveryMode(
        pickupOnly: MutableList<Selection>?,
        deliveryOnly: MutableList<Selection>?,
        pickupOrDelivery: MutableList<Selection>?
    ) {
        pickupOnly?.clear()
        deliveryOnly?.clear()
        pickupOrDelivery?.clear()
        selectionList.forEach {
            when (it.concession.getAvailableDeliveryMode()) {
                DELIVERY_MODE_DELIVERY -> deliveryOnly?.add(it)
                DELIVERY_MODE_PICKUP -> pickupOnly?.add(it)
                else -> pickupOrDelivery?.add(it)
            }
        }
    }

    fun getTotalCostInCents(): Int = selectionList.sumOf { it.costInCents }

    fun getRetailTotalCostInCents(): Int = selectionList.sumOf { it.retailCostInCents }

    fun getTotalPointsCost(): Double = selectionList.sumOf { it.pointsCost }

    /** The quantity and recognition quantity chosen of one concession over all the choices, or null if none. */
    fun getQuantityValues(concessionId: String): QuantityHolder? {
        val matching = selectionList.filter { it.concession.id == concessionId }
        if (matching.isEmpty()) return null
        return QuantityHolder().apply {
            quantity = matching.sumOf { it.quantity }
            recognitionQuantity = matching.sumOf { it.recognitionQuantity }
        }
    }

    /** How many of the concession are chosen, shown on its badge. */
    fun getBadgeCount(concession: PurchasableConcession): Int =
        selectionList.filter { it.concession.id == concession.id }.sumOf { it.quantity }

    fun setInitialSellingLimits(sellingLimits: Map<String, Int>, sellingTimeRestrictions: Map<String, String>) {
        this.sellingLimits = sellingLimits.toMap()
        this.sellingTimeRestrictions = sellingTimeRestrictions.toMap()
        notifyAvailability()
    }

    /** The quantity of each limited item that is left after the current choices. */
    fun remainingQuantityWithLimit(): Map<String, Int> {
        val remaining = sellingLimits.toMutableMap()
        selectionList.forEach { selection ->
            selection.selectedItemsWithSellingLimits(selection.quantityTotalForSellingLimit).forEach { (itemId, used) ->
                remaining[itemId]?.let { remaining[itemId] = it - used }
            }
        }
        return remaining
    }

    fun getAvailabilityStatus(concession: PurchasableConcession): ConcessionAvailabilityStatus =
        concession.calculateAvailabilityStatus(remainingQuantityWithLimit(), sellingTimeRestrictions)

    /**
     * Calls [callback] with the concession's availability now, and again whenever the choices or
     * the limits change, until it is removed; given again, it is called now and not held twice.
     */
    fun onConcessionAvailabilityStatusChange(
        concession: PurchasableConcession,
        callback: (ConcessionAvailabilityStatus) -> Unit
    ) {
        removeConcessionAvailabilityStatusChange(callback)
        availabilityCallbacks.add(concession to callback)
        callback(getAvailabilityStatus(concession))
    }

    /** Stops calling [callback]; as this outlives every screen, a cell or row that goes away or shows another item removes its own. */
    fun removeConcessionAvailabilityStatusChange(callback: (ConcessionAvailabilityStatus) -> Unit) {
        availabilityCallbacks.removeAll { it.second === callback }
    }

    private fun notifyChange() {
        listeners.toList().forEach { it.onSelectionChange() }
        notifyAvailability()
    }

    private fun notifyAvailability() {
        if (availabilityCallbacks.isEmpty()) return
        val remaining = remainingQuantityWithLimit()
        availabilityCallbacks.toList().forEach { (concession, callback) ->
            callback(concession.calculateAvailabilityStatus(remaining, sellingTimeRestrictions))
        }
    }

    companion object {
        // as PurchasableConcession.getAvailableDeliveryMode gives them
        const val DELIVERY_MODE_DELIVERY = 1
        const val DELIVERY_MODE_PICKUP = 2
        const val DELIVERY_MODE_BOTH = 3
    }
}
