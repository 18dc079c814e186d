/*
 * Deferred delivery of one nonce to a PaymentSession. canRun reports whether the session has a
 * nonceListener, and run hands that listener the nonce, so run relies on canRun being true.
 */
package unnamed;

import com.braintreepayments.api.models.PaymentMethodNonce;

public class PaymentNonceAction implements PendingAction {
    public final PaymentSession owner;
    public final PaymentMethodNonce nonce;

    public PaymentNonceAction(PaymentSession owner, PaymentMethodNonce nonce) {
        this.owner = owner;
        this.nonce = nonce;
    }

    @Override
    public boolean canRun() {
        return this.owner.nonceListener != null;
    }

    @Override
    public void run() {
        this.owner.nonceListener.onNonce(this.nonce);
    }
}
