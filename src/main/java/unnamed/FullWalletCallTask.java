/*
 * Wallet API call that asks for a full wallet, using a stored request and request code. doExecute
 * receives the connected client, casts it to WalletClientImpl and hands it to zza. zza sends the
 * request to the remote service together with extras and a callback bound to the client's activity
 * and request code.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.Wallet;

public final class FullWalletCallTask extends Wallet.zzb {
  public final FullWalletRequest request;
  
  public final int requestCode;
  
  public FullWalletCallTask(ApiClient apiClient, FullWalletRequest fullWalletRequest, int requestCode) {
    super(apiClient);
    this.request = fullWalletRequest;
    this.requestCode = requestCode;
  }
  
  public final void doExecute(ApiSpec.Client client) {
    zza((WalletClientImpl)client);
  }
  
  public final void zza(WalletClientImpl walletClient) {
    FullWalletRequest fullWalletRequest = this.request;
    int code = this.requestCode;
    // The client's context must be an Activity, or this cast throws.
    Activity activity = (Activity)walletClient.context;
    WalletResultCallback callback = new WalletResultCallback(activity, code);
    Bundle bundle = walletClient.buildExtras();
    try {
      ((WalletService)walletClient.getService()).loadFullWallet(fullWalletRequest, bundle, callback);
    } catch (RemoteException remoteException) {
      // When the remote call fails, a result is delivered to the callback directly, so the
      // callback still receives an answer.
      callback.deliverResult(8, null, Bundle.EMPTY);
    } 
    // Reached on both paths, so this call's own result is set even after a remote failure.
    setResult(Status.e);
  }
}
