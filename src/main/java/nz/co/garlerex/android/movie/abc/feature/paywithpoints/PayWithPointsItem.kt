/*
 * Base for a points-payable item: subclasses decide how select and deselect change the OrderState,
 * and the base tracks the item's state in a BehaviorSubject that starts DISABLED and replays the
 * latest value to new subscribers. Each state method sets disabledReason before emitting, so a
 * subscriber that reads it on emission sees the matching reason; only disable can leave a reason
 * other than NONE.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import java.util.UUID

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState

import io.reactivex.subjects.BehaviorSubject

abstract class PayWithPointsItem {

    abstract fun select(orderState: OrderState): Boolean

    abstract fun deselect(orderState: OrderState)

    val uniqueId = UUID.randomUUID().toString()

    var disabledReason = PayWithPointsItemDisabledReason.NONE
        private set

    /**
     * LOCKED counts as paid with points as well as SELECTED.
     */
    fun isToBePaidWithPoints(): Boolean =
            itemState.value == PayWithPointsItemState.SELECTED || itemState.value == PayWithPointsItemState.LOCKED

    val itemState: BehaviorSubject<PayWithPointsItemState> = BehaviorSubject
            .createDefault(PayWithPointsItemState.DISABLED)

    fun enable() {
        disabledReason = PayWithPointsItemDisabledReason.NONE
        itemState.onNext(PayWithPointsItemState.ENABLED)
    }

    fun disable(reason: PayWithPointsItemDisabledReason = PayWithPointsItemDisabledReason.NONE) {
        disabledReason = reason
        itemState.onNext(PayWithPointsItemState.DISABLED)
    }

    fun select() {
        disabledReason = PayWithPointsItemDisabledReason.NONE
        itemState.onNext(PayWithPointsItemState.SELECTED)
    }

    fun lock() {
        disabledReason = PayWithPointsItemDisabledReason.NONE
        itemState.onNext(PayWithPointsItemState.LOCKED)
    }
}
