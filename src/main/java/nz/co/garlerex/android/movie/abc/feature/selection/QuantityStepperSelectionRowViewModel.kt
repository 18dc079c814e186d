/*
 * Backs a quantity stepper row for a target, exposing count, limit and availability state for
 * binding, and forwarding stepper presses as events that carry the row itself. It holds no
 * counting logic, so a subscriber to the subjects must update quantity and maxReached.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.details.ModifierConcessionDetailViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.details.PackageConcessionDetailViewModel
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import io.reactivex.subjects.PublishSubject as EventSubject

class QuantityStepperSelectionRowViewModel<out T>(override val target: T) : DetailRowViewModel(), IQuantityStepperSelectionRowViewModel<T> {
    override val rowType: DetailRowType = DetailRowType.QUANTITY_STEPPER_SELECTION
    override val incrementEvent: EventSubject<IQuantityStepperSelectionRowViewModel<@UnsafeVariance T>> = EventSubject.create()
    override val decrementEvent: EventSubject<IQuantityStepperSelectionRowViewModel<@UnsafeVariance T>> = EventSubject.create()
    override val quantity = ObservableInt()
    override val maxReached = ObservableBoolean(false)
    override val isParentSelection = ObservableBoolean(false)

    override val isUnavailable = ObservableBoolean(false)
    override val unavailableMessage = ObservableField<String>("")

    /**
     * Recomputed on each read from the target's runtime type; smart casts work because target is a
     * val, and any other target type gives null.
     */
    override val concessionItemId: String?
        get() {
            return when (target) {
                is PurchasableConcession ->
                    target.id
                is ModifierConcessionDetailViewModel.ModifierHolder ->
                    target.modifier.modifierId
                is PackageConcessionDetailViewModel.PackageItemHolder ->
                    target.alternateChildItem.id
                else ->
                    null
            }
        }

    /**
     * Only emits; nothing here checks quantity against zero or maxReached.
     */
    override fun decrement() {
        decrementEvent.onNext(this)
    }

    override fun increment() {
        incrementEvent.onNext(this)
    }
}
