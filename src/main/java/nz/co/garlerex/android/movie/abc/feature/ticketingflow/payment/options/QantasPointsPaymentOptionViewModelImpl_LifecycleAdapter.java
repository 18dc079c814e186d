/*
 * Forwards only ON_DESTROY from its owner's lifecycle to the receiver's clean method; every other
 * event and the any-event pass are ignored.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter for class {@link QantasPointsPaymentOptionViewModelImpl}
 * that calls its lifecycle-event methods.
 */
public class QantasPointsPaymentOptionViewModelImpl_LifecycleAdapter implements GeneratedAdapter {
    public final QantasPointsPaymentOptionViewModelImpl mReceiver;

    public QantasPointsPaymentOptionViewModelImpl_LifecycleAdapter(QantasPointsPaymentOptionViewModelImpl receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is passed, clean runs only if approveCall agrees, which keeps it from
            // running twice in one dispatch; with no logger it runs directly.
            if (!hasLogger || logger.approveCall("clean", 1)) {
                mReceiver.clean();
            }
            return;
        }
    }
}
