/*
 * Allows the transition when the shared order state holds a film id; any non-null id counts, and
 * the id is read each time isAllowed() runs, not at construction.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/**
 * Indicates whether or not a film has been selected
 */
public class HasFilmSelected implements Transition {

    private final OrderState orderState;

    public HasFilmSelected(OrderState orderState) {
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(orderState.getFilmId() != null);
    }
}
