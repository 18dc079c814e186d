/*
 * A guard that answers from a flag on the shared order state and calls no service.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/** Allowed when food and drink is ordered for a booking the member already has. */
public class IsFoodAndDrinkModeWithDeliveryToExistingBooking implements Transition {

    private final OrderState orderState;

    public IsFoodAndDrinkModeWithDeliveryToExistingBooking(OrderState orderState) {
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        // The flag is read at call time, so it must be set on the order before the flow reaches
        // this decision.
        return Promises.resolve(orderState.isFoodAndDrinkFromExistingBooking());
    }
}
