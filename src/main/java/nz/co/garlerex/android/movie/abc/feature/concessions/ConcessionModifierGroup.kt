/*
 * Holds a modifier group's quantity rules and its modifiers, checks a quantity against the
 * maximum, and orders groups by description.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.utils.orZero

data class ConcessionModifierGroup(
    val modifierGroupId: String,
    val modifierGroupDescription: String,
    val freeQuantity: Int,
    val maximumQuantity: Int,
    val minimumQuantity: Int,
    val modifiers: List<ConcessionModifier>
) : Comparable<ConcessionModifierGroup> {

    fun validateMaximumQuantity(quantity: Int): Boolean {
        // A maximum of 0 means there is no cap. With maximum 3, quantity 4 fails; with maximum 0,
        // any quantity passes.
        return this.maximumQuantity == 0 || quantity <= this.maximumQuantity.orZero()
    }

    override fun compareTo(other: ConcessionModifierGroup): Int {
        return this.modifierGroupDescription.compareTo(other.modifierGroupDescription)
    }
}
