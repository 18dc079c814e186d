/*
 * Extends NormalSelection with per-unit modifier choices kept in nested TreeMaps keyed by group id
 * and then modifier id. Prices read the concession's modifier groups on every access and charge
 * the chosen modifiers per unit on top of the base price. Two selections merge only when their
 * modifier maps are equal. The map is saved to and restored from a Bundle, deep-copied on clone,
 * and attached to every order line.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.os.Bundle
import java.util.TreeMap
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.utils.orZero
import unnamed.OrderConcessionItem

/**
 * A concession with modifier groups: modifier group -> modifier -> selected quantity, per unit.
 */
class ModifierSelection(
    initialConcession: PurchasableConcession,
    quantity: Int = 0
) : NormalSelection(initialConcession, quantity) {

    /**
     * Sorted maps make iteration order and equality independent of the order in which choices were
     * made. TreeMap is also Serializable, which saveState relies on.
     */
    var selectionMap: TreeMap<String, TreeMap<String, Int>> = TreeMap()

    /**
     * Flattened again on every read from the current concession, so lookups always follow the
     * concession the selection holds.
     */
    private val modifiers: List<ConcessionModifier>
        get() = concession.modifierGroups.flatMap { it.modifiers }

    /** Price of the chosen modifiers of one unit. */
    val priceInCentsForModifiers: Int
        get() = selectionMap.values.sumOf { group ->
            group.entries.sumOf { (modifierId, quantity) ->
                modifiers.firstOrNull { it.modifierId == modifierId }?.priceInCents.orZero() * quantity
            }
        }

    /**
     * The unit price includes the modifiers: a base of 500 plus one 50-cent modifier chosen twice
     * gives 600. An id not found among the concession's modifiers counts as 0.
     */
    override val priceInCents: Int
        get() = super.priceInCents + priceInCentsForModifiers

    /**
     * Only units not covered by recognitionQuantity are paid for: 600 per unit with quantity 3 and
     * recognition 1 gives 1200.
     */
    override val costInCents: Int
        get() = priceInCents * (quantity - recognitionQuantity)

    /**
     * Returns 0 when the group or the modifier was never chosen.
     */
    fun getQuantity(groupId: String, modifierId: String): Int = selectionMap[groupId]?.get(modifierId).orZero()

    /** The quantity of all the modifiers chosen in the group. */
    fun getQuantity(groupId: String): Int = selectionMap[groupId]?.values?.sum().orZero()

    fun setQuantity(groupId: String, modifierId: String, quantity: Int) {
        // no empty inner maps are kept, so equal choices give equal maps
        if (quantity == 0) {
            selectionMap[groupId]?.remove(modifierId)
            if (selectionMap[groupId]?.isEmpty() == true) selectionMap.remove(groupId)
        } else {
            // getOrPut creates the group's inner map the first time a modifier in it gets a
            // quantity.
            selectionMap.getOrPut(groupId) { TreeMap() }[modifierId] = quantity
        }
    }

    /**
     * Two selections are equal only when the base fields match and every group holds the same
     * modifier quantities.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && selectionMap == (other as ModifierSelection).selectionMap

    /**
     * Mixes in the map so that selections equal under equals also share a hash code.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + selectionMap.hashCode()

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // The whole nested map is stored as one Serializable value under a single key.
        bundle.putSerializable(BUNDLE_ARG_SELECTIONS, selectionMap)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restoreState(bundle: Bundle) {
        super.restoreState(bundle)
        // Replaces the map outright with the one read back. The cast cannot be checked at run
        // time, hence the suppression.
        selectionMap = bundle.getSerializable(BUNDLE_ARG_SELECTIONS) as TreeMap<String, TreeMap<String, Int>>
    }

    override fun tryMergeFrom(source: Selection): Boolean {
        // only the same modifier choices add up
        if (source !is ModifierSelection || selectionMap != source.selectionMap) return false
        // With equal maps only the quantities move, through NormalSelection's merge.
        return super.tryMergeFrom(source)
    }

    override fun clone(): Selection {
        val other = super.clone() as ModifierSelection
        // Copies both levels of the map, so editing the clone's choices cannot change this
        // selection.
        other.selectionMap = TreeMap(selectionMap.mapValues { TreeMap(it.value) })
        return other
    }

    override fun getAddToOrderModels(deliveryOption: Int): List<OrderConcessionItem> {
        // Builds one modifier list from every group, looking up description and price in the
        // concession. An unknown id gets a null description and a price of 0.
        val orderModifiers = selectionMap.values.flatMap { group ->
            group.map { (modifierId, quantity) ->
                val modifier = modifiers.firstOrNull { it.modifierId == modifierId }
                OrderConcessionItem.Modifier(modifierId, modifier?.modifierDescription, modifier?.priceInCents.orZero(), quantity)
            }
        }
        // Every order line from the base class is given the same list object.
        return super.getAddToOrderModels(deliveryOption).onEach { it.modifiers = orderModifiers }
    }

    /** The modifiers count per unit, like the recipe of the item. */
    override fun selectedItemsWithSellingLimits(quantity: Int): Map<String, Int> {
        // Adds each modifier's use to the base counts: a modifier chosen twice per unit with
        // quantity 3 adds 6 under its id.
        val base = super.selectedItemsWithSellingLimits(quantity).toMutableMap()
        selectionMap.values.forEach { group ->
            group.forEach { (modifierId, modifierQuantity) ->
                base[modifierId] = base[modifierId].orZero() + modifierQuantity * quantity
            }
        }
        return base
    }

    companion object {
        private const val BUNDLE_ARG_SELECTIONS = "modifier_selections"
    }
}
