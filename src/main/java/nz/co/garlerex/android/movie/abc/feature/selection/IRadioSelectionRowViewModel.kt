/*
 * Contract for a radio row: selected and enabled drive the bound view, and both events carry the
 * row itself, so a subscriber can read its target and update the other rows.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import io.reactivex.Observable

/**
 * Radio row: a tap emits increment (when unselected) or decrement (when selected).
 */
interface IRadioSelectionRowViewModel<out T> : IDetailRowViewModel, IDetailRowUnavailableViewModel {
    val target: T
    val selected: ObservableBoolean
    val enabled: ObservableBoolean
    val incrementEvent: Observable<out IRadioSelectionRowViewModel<T>>
    val decrementEvent: Observable<out IRadioSelectionRowViewModel<T>>

    fun onTap()
}
