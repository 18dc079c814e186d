/*
 * The contract the pager fragment reads. tabItems carries each new list of tabs, while errorEvent
 * and loading carry failures and progress. The two load calls let a caller refresh the deals alone
 * or everything.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions
import nz.co.garlerex.android.movie.abc.feature.concessions.TabItemBase

/** Loads the tabs of the food and drink pager: deals and recommendations first, then the menu. */
interface ConcessionPagerViewModel {
    val tabItems: Observable<ArrayList<TabItemBase<*>>>
    val errorEvent: Observable<Throwable>
    val loading: Observable<Boolean>

    fun loadDeals()
    fun loadDealsAndConcessions()

    /** Puts back the choices made before a popup that was cancelled. */
    fun revertToPreviousSelections(previous: SelectedConcessions)
}
