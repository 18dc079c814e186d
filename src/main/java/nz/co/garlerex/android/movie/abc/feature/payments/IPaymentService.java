/*
 * Declares the checkout's calls to the payment server in two async styles. jdeferred Promises
 * resolve with a result, fail with a ServiceError or PaymentError, and report progress as strings.
 * RxJava Singles complete the order and fetch the Braintree token. Card wallets come either from
 * the loyalty member or from an external wallet. A payment outside the app starts with
 * startExternalPayment or externalWalletPayment and ends with finishExternalPayment.
 */
package nz.co.garlerex.android.movie.abc.feature.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import nz.co.garlerex.android.framework.service.requests.GetCardWalletRequest;
import nz.co.garlerex.android.framework.service.requests.StartExternalPaymentRequest;
import nz.co.garlerex.android.framework.service.responses.GetCardWalletResponse;
import nz.co.garlerex.android.movie.abc.appservice.ServiceError;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeToken;
import nz.co.garlerex.android.movie.abc.feature.payments.models.ExternalWalletPaymentResult;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.WalletCard;
import org.jdeferred.Promise;
import unnamed.PaymentResponse;
import unnamed.PaymentResponse2;

/**
 * Pays for the order through the cinema's payment server: card wallets, payments made in a browser
 * or an external wallet, and the order's completion.
 */
public interface IPaymentService {

    @NonNull
    Promise<List<WalletCard>, ServiceError, String> getLoyaltyCardWallet(boolean useCache);

    @NonNull
    Promise<GetCardWalletResponse, ServiceError, String> getExternalCardWallet(@NonNull GetCardWalletRequest.ExternalWalletParameters externalWalletParams);

    @NonNull
    Promise<PaymentResponse, ServiceError, String> startExternalPayment(@NonNull StartExternalPaymentRequest.ExternalPaymentInfo externalPaymentInfo);

    /** Completes the order with the given payments. */
    Single<Booking> processPayment(List<PaymentResponse2> paymentInfoItems);

    @NonNull
    Promise<ExternalWalletPaymentResult, PaymentError, String> externalWalletPayment(@NonNull String paymentMethod,
                                                                                     @NonNull String cardId,
                                                                                     @NonNull String returnUrl,
                                                                                     @Nullable Map<String, String> transientData);

    /** Completes the order once a payment made outside the app has come back. */
    @NonNull
    Promise<Booking, PaymentError, String> finishExternalPayment();

    @NonNull
    Single<BraintreeToken> requestBraintreeToken(String accessToken);
}
