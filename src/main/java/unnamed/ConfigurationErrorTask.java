/*
 * Pairs a session owner with a configuration exception as a pending task, and both methods first
 * require the owner's session to be non-null.
 */
package unnamed;

import com.braintreepayments.api.exceptions.ConfigurationException;

import java.util.Objects;

public class ConfigurationErrorTask implements PendingTask {
    public final PaymentSession.SessionOwner owner;
    public final ConfigurationException exception;

    public ConfigurationErrorTask(PaymentSession.SessionOwner sessionOwner, ConfigurationException configurationException) {
        this.owner = sessionOwner;
        this.exception = configurationException;
    }

    @Override
    public boolean isCancelled() {
        PaymentSession session = this.owner.session;
        int state = PaymentSession.SESSION_STATE;
        Objects.requireNonNull(session);
        return false;
    }

    @Override
    public void run() {
        PaymentSession session = this.owner.session;
        int state = PaymentSession.SESSION_STATE;
        // With no session on the owner this throws before reaching the throw below.
        Objects.requireNonNull(session);
        // deliberately raises a NullPointerException
        throw null;
    }
}
