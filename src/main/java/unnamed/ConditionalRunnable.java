/*
 * Passes the session's cachedValue to its listener; run relies on isReady having returned true,
 * since it calls the listener without a null check.
 */
package unnamed;

public class ConditionalRunnable implements ConditionalTask {
    public final PaymentSession target;

    public ConditionalRunnable(PaymentSession target) {
        this.target = target;
    }

    @Override
    public boolean isReady() {
        return target.listener != null;
    }

    @Override
    public void run() {
        target.listener.onUpdated(this.target.cachedValue);
    }
}
