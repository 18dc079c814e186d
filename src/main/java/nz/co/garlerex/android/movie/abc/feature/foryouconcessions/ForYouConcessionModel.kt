/*
 * Carries one recommended concession as an item id, its modifier ids and its smart-modifier
 * selections.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier

data class ForYouConcessionModel(
    val itemId: String,
    val modifierIds: List<String>,
    val selectedSmartModifiers: List<SelectedSmartModifier>
)
