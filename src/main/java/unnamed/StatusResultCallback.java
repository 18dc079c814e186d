/*
 * Turns each status callback into a StatusFlagResult holding the status and active flag and hands
 * it to the sink; the Bundle argument is not used.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackStub {
    public final ResultSink<StatusFlagResult> callback;

    public StatusResultCallback(ResultSink<StatusFlagResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status, boolean active, Bundle callbacks) {
        this.callback.setResult(new StatusFlagResult(status, active));
    }
}
