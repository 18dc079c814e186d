/*
 * A guard that asks the tip service whether the order's cinema has tip values. It bridges that
 * RxJava answer into a jdeferred promise for the flow, and an error becomes a rejection carrying
 * the throwable's message.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipService;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

/** Allowed when the order's cinema offers tip values; fails when they cannot be loaded. */
public class IsAddTipAllowedTransition implements Transition {

    private final OrderState orderState;
    private final AddTipService addTipService;

    public IsAddTipAllowedTransition(OrderState orderState, AddTipService addTipService) {
        this.orderState = orderState;
        this.addTipService = addTipService;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        // A new deferred is made on each call, so each check settles its own promise.
        Deferred<Boolean, String, Progress> deferred = new DeferredObject<>();
        // firstOrError takes only the first answer, so the deferred is settled once; a stream that
        // ends with no value rejects instead. An error's message may be null.
        addTipService.hasTipValues(orderState.getCinemaId())
                .firstOrError()
                .subscribe(deferred::resolve, error -> deferred.reject(error.getMessage()));
        return deferred.promise();
    }
}
