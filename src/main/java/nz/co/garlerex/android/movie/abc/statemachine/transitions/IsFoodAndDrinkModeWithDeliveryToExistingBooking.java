package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

import unnamed.StringUtils2;

/** Allowed when food and drink are ordered for delivery to a booking the member already has. */
public class IsFoodAndDrinkModeWithDeliveryToExistingBooking implements Transition {

    @NonNull
    private final OrderState orderState;

    public IsFoodAndDrinkModeWithDeliveryToExistingBooking(@NonNull OrderState orderState) {
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(!StringUtils2.isNullOrEmpty(orderState.getLinkedBookingId()));
    }
}
