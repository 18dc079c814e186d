/*
 * A territory offered for choice, with a flag for the current selection.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

data class TerritorySelection(val id: String, val name: String, val isSelected: Boolean)
