/*
 * Declares the selection screen: rows to show, choosing and saving a row, and streams for errors,
 * dismissal and whether dismissing is offered.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import io.reactivex.Observable

interface TerritorySelectionViewModel {
    val dismissed: Observable<Unit>
    val error: Observable<String>
    val showDismiss: Observable<Boolean>
    val territories: Observable<List<TerritorySelectionViewData>>
    fun save()
    fun selectTerritory(id: String)
}
