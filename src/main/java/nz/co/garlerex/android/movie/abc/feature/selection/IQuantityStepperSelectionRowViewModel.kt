/*
 * Contract for a quantity stepper row. The view binds quantity, maxReached and isParentSelection,
 * and its buttons call increment or decrement. The events carry the row itself, so a subscriber
 * can change its target's quantity and update these fields.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import io.reactivex.Observable

/**
 * Stepper row: increment and decrement emit events; the subscriber sets quantity and maxReached.
 */
interface IQuantityStepperSelectionRowViewModel<out T> : IDetailRowViewModel, IDetailRowUnavailableViewModel {
    val target: T
    val incrementEvent: Observable<out IQuantityStepperSelectionRowViewModel<T>>
    val decrementEvent: Observable<out IQuantityStepperSelectionRowViewModel<T>>
    val quantity: ObservableInt
    val maxReached: ObservableBoolean
    val isParentSelection: ObservableBoolean

    fun increment()
    fun decrement()
}
