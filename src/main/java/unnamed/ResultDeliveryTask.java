/*
 * Runs a pending request on a worker thread and posts the outcome to the owner's handler: message
 * 0 carries the result and message 1 carries a thrown RuntimeException.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultDeliveryTask implements Runnable {
    public final PendingRequest request;
    public final ApiManager owner;

    public ResultDeliveryTask(ApiManager owner, PendingRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    @WorkerThread
    public final void run() {
        try {
            BasePendingResult.zadn.set(Boolean.TRUE);
            PendingResult result = owner.client.execute(request);
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(0, result));
        } catch (RuntimeException e) {
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(1, e));
        } finally {
            BasePendingResult.zadn.set(Boolean.FALSE);
            ApiManager.complete(request);
            ApiClient2 ref = owner.clientRef.get();
            if (ref != null) {
                ref.onTaskFinished(owner);
            }
        }
    }
}
