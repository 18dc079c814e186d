/*
 * Declares storage for the chosen territory id: read it once, synchronously or as a Maybe, save
 * it, or clear it.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import io.reactivex.Maybe

interface TerritorySelectionStorage {
    /**
     * The stored territory id; empty when none is stored.
     */
    val selectedTerritory: Maybe<String>
    fun clear()
    fun getSelectedTerritorySync(): String?
    fun saveTerritory(id: String)
}
