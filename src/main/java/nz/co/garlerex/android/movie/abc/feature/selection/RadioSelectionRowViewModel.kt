/*
 * Backs a radio choice row bound to a target, with selected, enabled and availability state for
 * binding, and reports taps as increment or decrement events that a subscriber resolves.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.details.ModifierConcessionDetailViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.details.PackageConcessionDetailViewModel
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import io.reactivex.subjects.PublishSubject as EventSubject

class RadioSelectionRowViewModel<out T>(override val target: T) : DetailRowViewModel(), IRadioSelectionRowViewModel<T> {
    override val rowType: DetailRowType = DetailRowType.RADIO_SELECTION
    override val selected = ObservableBoolean(false)
    override val enabled = ObservableBoolean(true)

    override val incrementEvent = EventSubject.create<IRadioSelectionRowViewModel<T>>()
    override val decrementEvent = EventSubject.create<IRadioSelectionRowViewModel<T>>()
    override val isUnavailable = ObservableBoolean(false)
    override val unavailableMessage = ObservableField<String>("")

    /**
     * Same mapping as the stepper row: a PurchasableConcession gives its id, a ModifierHolder its
     * modifierId, a PackageItemHolder its alternate child's id, and anything else gives null.
     */
    override val concessionItemId: String?
        get() = when (target) {
            is PurchasableConcession ->
                target.id
            is ModifierConcessionDetailViewModel.ModifierHolder ->
                target.modifier.modifierId
            is PackageConcessionDetailViewModel.PackageItemHolder ->
                target.alternateChildItem.id
            else ->
                null
        }

    /**
     * An unselected row asks to be selected and a selected one asks to be cleared; selected itself
     * is left to the subscriber, which therefore decides whether only one choice stays on.
     */
    override fun onTap() {
        if (!selected.get()) {
            incrementEvent.onNext(this)
        } else {
            decrementEvent.onNext(this)
        }
    }

}
