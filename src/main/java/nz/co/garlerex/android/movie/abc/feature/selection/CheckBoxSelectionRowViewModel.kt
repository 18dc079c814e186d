/*
 * Backs a checkbox row tied to a target, turning taps into increment or decrement events that a
 * subscriber handles; the row never flips its own selected flag.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import io.reactivex.subjects.PublishSubject as EventSubject

class CheckBoxSelectionRowViewModel<out T>(override val target: T) : DetailRowViewModel(), ICheckBoxSelectionRowViewModel<T> {
    override val rowType: DetailRowType = DetailRowType.CHECKBOX_SELECTION
    override val selected = ObservableBoolean(false)
    override val enabled = ObservableBoolean(true)
    override val incrementEvent = EventSubject.create<ICheckBoxSelectionRowViewModel<T>>()
    override val decrementEvent = EventSubject.create<ICheckBoxSelectionRowViewModel<T>>()

    /**
     * Reads selected to pick the event and sends itself as payload; a PublishSubject drops taps
     * made before anyone subscribes.
     */
    override fun onTap() {
        if (!selected.get()) {
            incrementEvent.onNext(this)
        } else {
            decrementEvent.onNext(this)
        }
    }
}
