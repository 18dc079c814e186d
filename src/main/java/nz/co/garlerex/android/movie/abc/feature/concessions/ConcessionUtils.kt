/*
 * Stateless helpers that build the full list of concessions and check that a modifier or package
 * choice is complete before it can be committed.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection

object ConcessionUtils {

    /** Every concession on the tabs once, in tab order; an item listed under two tabs counts once. */
    fun mapPurchasableConcessionList(tabs: List<ConcessionTab>): List<PurchasableConcession> =
        tabs.flatMap { it.ConcessionItems?.toList().orEmpty() }.distinctBy { it.id }

    /** Each modifier group has at least its minimum and at most its maximum chosen. */
    fun validateModifierSelection(selection: ModifierSelection): Boolean =
        selection.concession.modifierGroups.all { group ->
            val chosen = selection.getQuantity(group.modifierGroupId)
            // A group passes only when both bounds hold, and the upper bound is left to
            // validateMaximumQuantity. For example, a minimum of 1 with 0 chosen fails before the
            // maximum is checked. Package parts with no alternates are never checked.
            chosen >= group.minimumQuantity && group.validateMaximumQuantity(chosen)
        }

    /** Each package part that offers alternates has as many of them chosen as the package holds. */
    fun validatePackageSelection(selection: PackageSelection): Boolean =
        selection.packageItems
            .filter { it.alternateItems.isNotEmpty() }
            .all { child -> selection.getQuantity(child.id) == child.quantity }
}
