/*
 * Contract for a check box row: selected and enabled drive the bound view, and both events carry
 * the row itself, so a subscriber can read its target.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import io.reactivex.Observable

/**
 * Check box row: a tap emits increment (when unselected) or decrement (when selected).
 */
interface ICheckBoxSelectionRowViewModel<out T> : IDetailRowViewModel {
    val target: T
    val selected: ObservableBoolean
    val enabled: ObservableBoolean
    val incrementEvent: Observable<out ICheckBoxSelectionRowViewModel<T>>
    val decrementEvent: Observable<out ICheckBoxSelectionRowViewModel<T>>

    fun onTap()
}
