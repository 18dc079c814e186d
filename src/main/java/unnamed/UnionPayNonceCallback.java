/*
 * Passes the outcome of a UnionPay nonce request to its DataCollectorClient: failures go to
 * handleError, successes are cached and posted as a PaymentNonceAction, and each path ends with
 * its own analytics event.
 */
package unnamed;

import com.braintreepayments.api.models.PaymentMethodNonce;

public final class UnionPayNonceCallback implements NonceCallback {
    public final DataCollectorClient owner;

    public UnionPayNonceCallback(DataCollectorClient dataCollectorClient) {
        this.owner = dataCollectorClient;
    }

    @Override
    public void onFailure(Exception exception) {
        this.owner.handleError(exception);
        this.owner.sendAnalyticsEvent("union-pay.nonce-failed");
    }

    @Override
    public void onSuccess(PaymentMethodNonce paymentMethodNonce) {
        DataCollectorClient dataCollectorClient = this.owner;
        // Index 0 puts the newest nonce first in the cache.
        dataCollectorClient.cachedNonces.add(0, paymentMethodNonce);
        dataCollectorClient.postAction(new PaymentNonceAction(dataCollectorClient, paymentMethodNonce));
        this.owner.sendAnalyticsEvent("union-pay.nonce-received");
    }
}
