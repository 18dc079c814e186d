/*
 * Callback through which list rows report the id of a tapped territory.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory.view

interface TerritorySelectionListListerner {

    fun onTerritorySelected(id: String)
}
