/*
 * Passes a Bundle from the thread calling setResult to a thread blocked in awaitBundle. The
 * AtomicReference serves as both store and monitor, and ready records that a result has arrived;
 * awaitString then reads the String under key "r".
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultHolder extends BundleReceiver {
    /**
     * Read and written here only while holding the lock on result.
     */
    public boolean ready;

    public final AtomicReference<Bundle> result = new AtomicReference<>();

    /**
     * Returns null for a null bundle or a missing "r" entry; a value of another type rethrows the
     * ClassCastException.
     */
    public static <T> T castValue(Bundle bundle, Class<T> type) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException classCastException) {
                    String string1 = type.getCanonicalName();
                    String string2 = value.getClass().getCanonicalName();
                    String.format("Unexpected object type. Expected, Received".concat(": %s, %s"), string1, string2);
                    throw classCastException;
                }
            }
        }
        return null;
    }

    public final Bundle awaitBundle(long timeout) {
        synchronized (this.result) {
            // The wait is skipped once ready is set, so a result stored earlier returns at once; a
            // timeout of 0 waits with no limit, and an interrupt yields null.
            if (!this.ready) {
                try {
                    this.result.wait(timeout);
                } catch (InterruptedException interruptedException) {
                    return null;
                }
            }
            return this.result.get();
        }
    }

    @Override
    public final void setResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.ready = true;
            } finally {
                // In finally so a waiter is woken even if storing fails; notify wakes only one
                // waiting thread.
                this.result.notify();
            }
        }
    }

    public final String awaitString(long timeout) {
        return castValue(this.awaitBundle(timeout), String.class);
    }
}
