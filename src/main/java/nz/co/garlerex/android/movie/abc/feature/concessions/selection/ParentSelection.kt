package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.os.Bundle
import java.util.TreeMap
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.utils.orZero
import unnamed.OrderConcessionItem

/**
 * A concession chosen through its alternates (e.g. sizes): one child selection per alternate,
 * whose quantities are kept here, keyed by the alternate's id.
 */
class ParentSelection(initialConcession: PurchasableConcession) : SelectionBase(initialConcession) {

    private var quantities: TreeMap<String, QuantityHolder> = TreeMap()

    var childSelections: List<ChildSelection> = buildChildSelections()
        private set

    private fun buildChildSelections() = concession.alternateItems.map { ChildSelection(it, this) }

    /**
     * The quantity of all the children. A parent has no quantity of its own: setting 0 clears the
     * children, any other value is given through a child.
     */
    override var quantity: Int
        get() = quantities.values.sumOf { it.quantity }
        set(value) {
            if (value == 0) quantities.clear()
        }

    override var recognitionQuantity: Int
        get() = quantities.values.sumOf { it.recognitionQuantity }
        set(value) {
            if (value == 0) quantities.values.forEach { it.recognitionQuantity = 0 }
        }

    fun getQuantity(childId: String): Int = quantities[childId]?.quantity.orZero()

    fun setQuantity(childId: String, quantity: Int) {
        val holder = quantities.getOrPut(childId) { QuantityHolder() }
        holder.quantity = quantity
        // a child never redeems more than it holds
        holder.recognitionQuantity = minOf(holder.recognitionQuantity, quantity)
        if (quantity == 0) quantities.remove(childId)
    }

    fun getRecognitionQuantity(childId: String): Int = quantities[childId]?.recognitionQuantity.orZero()

    fun setRecognitionQuantity(childId: String, quantity: Int) {
        quantities[childId]?.recognitionQuantity = quantity
    }

    private fun child(childId: String) = childSelections.firstOrNull { it.concession.id == childId }

    fun setDealPriceCents(childId: String, value: Int) {
        child(childId)?.dealPriceCents = value
    }

    fun setDealDefinitionId(childId: String, value: String) {
        child(childId)?.dealDefinitionId = value
    }

    fun setDealDescription(childId: String, value: String) {
        child(childId)?.dealDescription = value
    }

    override val costInCents: Int
        get() = childSelections.sumOf { it.costInCents }

    override val retailCostInCents: Int
        get() = childSelections.sumOf { it.retailCostInCents }

    override val pointsCost: Double
        get() = childSelections.sumOf { it.pointsCost }

    override fun equals(other: Any?): Boolean =
        super.equals(other) && quantitiesAsMap() == (other as ParentSelection).quantitiesAsMap()

    override fun hashCode(): Int = 31 * super.hashCode() + quantitiesAsMap().hashCode()

    private fun quantitiesAsMap() = quantities.mapValues { it.value.quantity to it.value.recognitionQuantity }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putSerializable(BUNDLE_ARG_QUANTITIES, quantities)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restoreState(bundle: Bundle) {
        super.restoreState(bundle)
        quantities = bundle.getSerializable(BUNDLE_ARG_QUANTITIES) as TreeMap<String, QuantityHolder>
    }

    override fun tryMergeFrom(source: Selection): Boolean {
        if (source !is ParentSelection || !super.tryMergeFrom(source)) return false
        source.quantities.forEach { (childId, holder) ->
            val quantity = getQuantity(childId)
            val recognitionQuantity = getRecognitionQuantity(childId)
            setQuantity(childId, quantity + holder.quantity)
            setRecognitionQuantity(childId, recognitionQuantity + holder.recognitionQuantity)
        }
        // the source's quantities now belong to this selection
        source.quantities.clear()
        return true
    }

    override fun clone(): Selection {
        val other = super.clone() as ParentSelection
        other.quantities = TreeMap(quantities.mapValues { (_, holder) ->
            QuantityHolder().apply {
                quantity = holder.quantity
                recognitionQuantity = holder.recognitionQuantity
            }
        })
        other.childSelections = other.buildChildSelections()
        other.childSelections.zip(childSelections).forEach { (copy, child) ->
            copy.dealPriceCents = child.dealPriceCents
            copy.dealDefinitionId = child.dealDefinitionId
            copy.dealDescription = child.dealDescription
            copy.smartModifiers = child.smartModifiers
            copy.comment = child.comment
        }
        return other
    }

    /** One order line per chosen alternate, tied to this parent through parentSaleItem. */
    override fun getAddToOrderModels(deliveryOption: Int): List<OrderConcessionItem> =
        childSelections.filter { it.quantity > 0 }.flatMap { child ->
            child.getAddToOrderModels(deliveryOption).onEach {
                it.parentSaleItem = OrderConcessionItem.ItemReference(concession.id, concession.headOfficeItemCode)
            }
        }

    /** Each child counts with its own quantity. */
    override fun selectedItemsWithSellingLimits(quantity: Int): Map<String, Int> {
        val result = super.selectedItemsWithSellingLimits(quantity).toMutableMap()
        childSelections.filter { it.quantity > 0 }.forEach { child ->
            child.selectedItemsWithSellingLimits(child.quantity).forEach { (itemId, used) ->
                result[itemId] = result[itemId].orZero() + used
            }
        }
        return result
    }

    companion object {
        private const val BUNDLE_ARG_QUANTITIES = "child_quantities"
    }
}
