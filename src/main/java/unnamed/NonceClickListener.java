/*
 * Click handler bound to one payment method nonce. A click forwards that nonce to onNonce on the
 * owning VaultedPaymentMethodAdapter's dataSource, which is read at click time.
 */
package unnamed;

import android.view.View;

import com.braintreepayments.api.models.PaymentMethodNonce;

public class NonceClickListener implements View.OnClickListener {
    public final VaultedPaymentMethodAdapter owner;
    public final PaymentMethodNonce nonce;

    public NonceClickListener(VaultedPaymentMethodAdapter adapter, PaymentMethodNonce nonce) {
        this.owner = adapter;
        this.nonce = nonce;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.dataSource.onNonce(this.nonce);
    }
}
