/*
 * Allows the transition only when the order's concession delivery mode equals 2, read from the
 * shared order state on each isAllowed() call. Any other value gives false, including 3, which
 * RequiresPickupOrDeliverySelectionTransition checks.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

public class IsConcessionListOptionPickUpSelected implements Transition {

    private final OrderState orderState;

    public IsConcessionListOptionPickUpSelected(OrderState orderState) {
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(orderState.getConcessionDeliveryMode() == 2);
    }
}
