/*
 * Forwards lifecycle events of its owner to the receiver: ON_RESUME calls start and ON_STOP calls
 * stop, while every other event does nothing.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter for class {@link PaymentOptionsListViewModelImpl}
 * that calls its lifecycle-event methods.
 */
public class PaymentOptionsListViewModelImpl_LifecycleAdapter implements GeneratedAdapter {
    public final PaymentOptionsListViewModelImpl mReceiver;

    public PaymentOptionsListViewModelImpl_LifecycleAdapter(PaymentOptionsListViewModelImpl receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no any-event handler, so the pass made with onAny set is skipped.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, approveCall decides whether the call goes ahead, which lets
            // it keep the same method from running twice for one event; without a logger the call
            // is always made.
            if (!hasLogger || logger.approveCall("start", 1)) {
                mReceiver.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                mReceiver.stop();
            }
            return;
        }
    }
}
