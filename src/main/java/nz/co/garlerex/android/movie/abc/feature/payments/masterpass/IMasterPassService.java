/*
 * Declares the two MasterPass payment paths. The standard checkout starts a payment in a browser;
 * isRedirectPaymentCompleted tests a returned uri, and finishRedirectPayment completes the booking
 * from it. The express checkout pays with a card from the external wallet, where
 * isExpressCheckoutAllowed says it may be offered.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.ServiceError;
import nz.co.garlerex.android.movie.abc.feature.payments.PaymentError;
import nz.co.garlerex.android.movie.abc.feature.payments.models.ExternalWalletPaymentResult;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.WalletCard;
import org.jdeferred.Promise;
import unnamed.PaymentResponse;

/** Payment through MasterPass: the standard checkout in a browser and the express checkout with a stored wallet. */
public interface IMasterPassService {
    @NonNull
    Promise<Booking, PaymentError, String> finishRedirectPayment(@NonNull Uri data);

    @NonNull
    Promise<List<WalletCard>, ServiceError, String> getExternalCardWallet();

    boolean isExpressCheckoutAllowed();

    boolean isRedirectPaymentCompleted(@NonNull Uri uri);

    @NonNull
    Promise<ExternalWalletPaymentResult, PaymentError, String> startExpressCheckoutPayment(@NonNull String walletCardId);

    @NonNull
    Promise<PaymentResponse, ServiceError, String> startStandardCheckoutPayment();
}
