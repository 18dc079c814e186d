/*
 * A territory row for display: id, name and selection flag.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

data class TerritorySelectionViewData(val id: String, val name: String, val isSelected: Boolean)
