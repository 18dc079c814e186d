/*
 * A guard that asks the seat-first service about the order's ticketing session and writes the
 * answer onto the order state. It then resolves the promise with the same answer. An error rejects
 * the promise with the throwable's message.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstOrderService;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

/** Allowed when seats are picked before tickets for the order's session; the order is marked so. */
public class IsSeatFirstOrderingTransition implements Transition {

    private final SeatFirstOrderService seatFirstOrderService;
    private final OrderState orderState;

    public IsSeatFirstOrderingTransition(SeatFirstOrderService seatFirstOrderService, OrderState orderState) {
        this.seatFirstOrderService = seatFirstOrderService;
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        // A new deferred is made on each call, so each check settles its own promise.
        Deferred<Boolean, String, Progress> deferred = new DeferredObject<>();
        seatFirstOrderService.isSeatFirstOrderingEnabled(orderState.getTicketingSessionId())
                .subscribe(isSeatFirst -> {
                    // The order is marked before resolving, so callbacks on the promise already
                    // see seatFirstOrdering set to the answer.
                    orderState.setSeatFirstOrdering(isSeatFirst);
                    deferred.resolve(isSeatFirst);
                }, error -> deferred.reject(error.getMessage()));
        return deferred.promise();
    }
}
