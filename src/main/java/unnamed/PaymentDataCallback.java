/*
 * Wallet callback that hands the payment-data result to a completer.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

public final class PaymentDataCallback extends WalletCallbackBase {
    public final ResultCompleter<PaymentData> completer;

    public PaymentDataCallback(ResultCompleter<PaymentData> resultCompleter) {
        this.completer = resultCompleter;
    }

    @Override
    public final void onResult(Status status, PaymentData paymentData, Bundle bundle) {
        // Passes the status and payment data, together with the stored completer, to
        // AutoResolveHelper.zza; the bundle is not used.
        AutoResolveHelper.zza(status, paymentData, this.completer);
    }
}
