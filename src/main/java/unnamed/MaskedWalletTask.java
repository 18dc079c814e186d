/*
 * Requests a masked wallet from the wallet service for an activity. doExecute casts the client to
 * WalletCallbacks and hands it to zza. zza builds a WalletResultCallback for the client's activity
 * and the stored request code, then sends the request with the client's bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.Wallet;

public final class MaskedWalletTask extends Wallet.zzb {
        public final MaskedWalletRequest request;
        public final int requestCode;


        public MaskedWalletTask(ApiClient2 client, MaskedWalletRequest request, int requestCode) {
            super(client);
            this.request = request;
            this.requestCode = requestCode;
        }




        @Override
        public final void doExecute(ApiDefinition.AnyClient client) {
            WalletCallbacks callbacks = (WalletCallbacks) client;
            zza(callbacks);
        }

        @Override
       public final void zza(WalletCallbacks client) {
            MaskedWalletRequest maskedWalletRequest = this.request;
            int requestCode = this.requestCode;
            Activity activity = (Activity) client.activity;
            Bundle bundle = client.getBundle();
            WalletResultCallback walletResultCallback = new WalletResultCallback(activity, requestCode);
            try {
                ((WalletService) client.getService()).getMaskedWallet(maskedWalletRequest, bundle, walletResultCallback);
            } catch (RemoteException e){
                        walletResultCallback.sendResult(8, null, Bundle.EMPTY);
            }



            // setResult runs after both the success path and the failure path.
            setResult(Status.e);
        }
    }
