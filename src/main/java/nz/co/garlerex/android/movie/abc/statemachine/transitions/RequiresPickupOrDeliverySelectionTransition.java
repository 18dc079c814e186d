/*
 * Allows the transition only when the order's concession delivery mode equals 3, read from the
 * shared order state each time isAllowed() runs. Mode 2, which
 * IsConcessionListOptionPickUpSelected checks, and every other value give false.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/**
 * Determines whether or not pickup or delivery options should be shown for concessions
 */
public class RequiresPickupOrDeliverySelectionTransition implements Transition {

    private final OrderState orderState;

    public RequiresPickupOrDeliverySelectionTransition(OrderState orderState) {
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(orderState.getConcessionDeliveryMode() == 3);
    }
}
