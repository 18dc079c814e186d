/*
 * Declares the territories offered for selection, and saving the chosen one.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import io.reactivex.Observable

interface TerritorySelectionService {
    val territoriesSelection: Observable<List<TerritorySelection>>
    fun saveTerritory(id: String)
}
