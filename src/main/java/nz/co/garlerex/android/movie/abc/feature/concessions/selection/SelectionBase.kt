/*
 * Models one concession chosen for purchase, with an optional deal, seat delivery, a comment and
 * smart modifiers, and works out how much of each selling-limited item the selection uses.
 * Selling-limit maps start from the concession's limited item ids, then add the selection's own
 * quantity and the recipe quantities that modifiers touch. requiredItemsToAddOneMore reruns this
 * for a quantity of one. Copies keep the same id, so a clone stays equal to its source until its
 * seats or comment change.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import java.util.Locale
import java.util.UUID
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.utils.orZero
import unnamed.SelectedSeat

abstract class SelectionBase(initialConcession: PurchasableConcession) : Selection, Cloneable {

    override var dealDefinitionId: String? = null
    override var dealDescription: String? = null
    override var dealPriceCents: Int? = null

    override val concession: PurchasableConcession = initialConcession
    override var deliverySeats: Set<SelectedSeat>? = null
    /**
     * The id is random per instance but copied by clone, so it follows the selection across copies
     * and takes part in equals and hashCode.
     */
    override val id: UUID = UUID.randomUUID()
    override var comment = ""
    override var smartModifiers: List<SelectedSmartModifier> = listOf()
    override var recognitionQuantity: Int = 0

    override val requiredItemsToAddOneMore: Map<String, Int>
        get() = selectedItemsWithSellingLimits(1)

    /**
     * super.clone makes a shallow field copy, so the seat set is replaced with a fresh HashSet;
     * editing the copy's seats then leaves the original's untouched.
     */
    override fun clone(): Selection {
        try {
            val clone = super.clone() as Selection

            deliverySeats?.let {
                clone.deliverySeats = HashSet<SelectedSeat>(deliverySeats)
            }

            return clone
        } catch (e: CloneNotSupportedException) {
            throw IllegalStateException("$this is not cloneable")
        }
    }

    override fun compareTo(other: Selection) =
        concession.description.lowercase(Locale.getDefault())
            .compareTo(other.concession.description.lowercase(Locale.getDefault()))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as Selection

        if (concession != that.concession) return false
        if (if (deliverySeats != null) deliverySeats != that.deliverySeats else that.deliverySeats != null) return false
        if (id != that.id) return false
        return comment == that.comment
    }

    override fun hashCode(): Int {
        var result: Int = concession.hashCode()
        result = 31 * result + (deliverySeats?.hashCode().orZero())
        result = 31 * result + id.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    /**
     * Example: limited ids A and B, own itemId A and quantity 2 give A=2 and B=0. A kept modifier
     * on B marked extra, with recipe quantity 1, then makes B (1+1)*2+0 = 4. Modifiers on ids
     * outside the limited set are ignored.
     */
    override fun selectedItemsWithSellingLimits(quantity: Int): Map<String, Int> =
        mutableMapOf<String, Int>().apply {
            concession.getSellingLimitItemIds().forEach { put(it, 0) }

            if (get(itemId) != null) {
                put(itemId, quantity)
            }

            // Get recipe quantities for base concession
            val recipeQuantitiesByItemId = concession.recipeItems.filter { it.quantity > 0 }
                .associate { it.id to it.quantity }

            // Process any modifiers which affect selling limits
            smartModifiers.forEach {
                val currentValue = get(it.itemId)
                if (!it.remove && currentValue != null) {
                    put(it.itemId,
                        (recipeQuantitiesByItemId[it.itemId].orZero() + if (it.extra) 1 else 0) * quantity + currentValue)
                }
            }
        }

}
