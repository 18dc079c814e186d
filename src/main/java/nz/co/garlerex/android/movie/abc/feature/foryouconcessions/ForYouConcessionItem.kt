/*
 * Holds one recommended concession line: the purchasable item, how many, its chosen modifiers and
 * smart modifiers, and an optional child id.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier

/**
 * Because quantity and childId are var and data-class equality covers all properties, changing
 * either one changes equals and hashCode.
 */
data class ForYouConcessionItem(
    val purchasableItem: PurchasableConcession,
    var quantity: Int,
    val modifiers: List<ConcessionModifier>,
    val smartModifiers: List<SelectedSmartModifier>,
    var childId: String?,
)
