/*
 * Wallet task that sends the request bundle from WalletCallbacks to the WalletService, along with
 * a WalletResultCallback bound to the host activity and the stored result code.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.Wallet;

public final class ParameterizedWalletTask extends Wallet.zzb {
    public final int resultCode;

    public ParameterizedWalletTask(ApiContext apiContext, int resultCode) {
        super(apiContext);
        this.resultCode = resultCode;
    }

    @Override
    public final void doExecute(ApiRequest.Client callbacks) {
        // The client passed in must be a WalletCallbacks, or this cast throws ClassCastException.
        this.zza((WalletCallbacks) callbacks);
    }

    @Override
    public final void zza(WalletCallbacks callbacks) {
        Bundle bundle = ((WalletCallbacks) callbacks).getRequestBundle();
        // The callbacks' hostContext must be an Activity for this cast to succeed.
        Activity activity = (Activity) callbacks.hostContext;
        WalletResultCallback resultCallback = new WalletResultCallback(activity, this.resultCode);

        try{
            ((WalletService) callbacks.getService()).submit(bundle, resultCallback);
        } catch (RemoteException e) {
            // A RemoteException is not rethrown: the same callback receives code 8, false and an
            // empty bundle instead.
            resultCallback.deliverResult(8, false, Bundle.EMPTY);
        }

        // The task's result is set on both paths, whether submit succeeded or the failure was
        // delivered above.
        this.setResult(Status.e);
    }
}
