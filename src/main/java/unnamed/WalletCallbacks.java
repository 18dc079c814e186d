/*
 * Callback interface extending IInterface with six methods, each taking an extras Bundle; two
 * report a Status object, while the others report an int status.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.PaymentData;

public interface WalletCallbacks extends IInterface {
  void onPaymentDataLoaded(Status status, PaymentData paymentData, Bundle extras);

  void onMaskedWalletLoaded(int status, MaskedWallet maskedWallet, Bundle extras);

  void onReadyToPayResult(Status status, boolean result, Bundle extras);

  void onCheckoutStatus(int status, boolean cto, Bundle extras);

  void onStatus(int status, Bundle extras);

  void onFullWalletLoaded(int status, FullWallet fullWallet, Bundle extras);
}
