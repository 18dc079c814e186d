/*
 * Forwards results sent to an Android ResultReceiver on to a replaceable callback. The owner
 * detaches by clearing the public receiver field, and any result that arrives after that is
 * dropped instead of reaching a stale listener.
 */
package nz.co.garlerex.android.framework.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class DetachableReceiver extends ResultReceiver {

    public interface Callback2 {
        /**
         * Delivers the result
         *
         * @param resultCode  The integer result code returned by the execution.
         * @param resultData  Additional data
         */
        void onResult(int resultCode, final Bundle resultData);
    }

    /**
     * Public and mutable so callers can null it or swap in another callback; the constructor only
     * guarantees that it is non-null at creation.
     */
    public Callback2 receiver;

    /**
     * Create a new ResultReceive to receive results.  Your
     * {@link #onReceiveResult} method will be called from the thread running
     * Handler if given, or from an arbitrary thread if null.
     */
    public DetachableReceiver(Handler handler, final Callback2 receiver) {
        super(handler);
        if (receiver == null) {
            throw new NullPointerException("receiver");
        }
        this.receiver = receiver;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Needed because receiver may have been cleared after construction; a result that arrives
        // then is discarded.
        if (receiver != null) {
            receiver.onResult(resultCode, resultData);
        }
    }
}
