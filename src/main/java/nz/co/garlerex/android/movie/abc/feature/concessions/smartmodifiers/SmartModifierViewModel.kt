/*
 * Contract for editing one concession's modifiers. init receives the current selections with the
 * concession and cinema ids, the per-row calls each take the row's view data, and the results come
 * back as Rx streams: the row list, error messages and the saved selections, wrapped in Optional.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.utils.Optional

/** Edits the smart modifiers (extra, on the side, removed) of one concession. */
interface SmartModifierViewModel {
    val analyticsService: IAnalyticsService
    val selectedSmartModifiers: Observable<List<SmartModifierViewData>>
    val error: Observable<String>
    val saveChangesEvent: Observable<Optional<List<SelectedSmartModifier>>>

    fun init(smartModifierSelections: List<SelectedSmartModifier>, concessionId: String, cinemaId: String)
    fun toggleExtra(item: SmartModifierViewData)
    fun toggleOnSide(item: SmartModifierViewData)
    fun remove(item: SmartModifierViewData)
    fun addBack(item: SmartModifierViewData)
    fun saveChanges()
}
