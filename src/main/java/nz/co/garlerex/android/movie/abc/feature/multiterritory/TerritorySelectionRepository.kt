/*
 * Declares the selected territory id, both as a stream of optional ids and as a direct read, and
 * saving a new choice.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.Optional

interface TerritorySelectionRepository {
    val selectedTerritoryId: Observable<Optional<String>>
    fun getSelectedTerritoryIdSync(): String?
    fun saveTerritory(id: String)
}
