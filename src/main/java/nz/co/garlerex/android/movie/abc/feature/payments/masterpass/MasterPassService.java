/*
 * Drives MasterPass checkout on top of IPaymentService, keeping the MasterPass lat, the
 * pre-checkout transaction id and a card wallet in IMasterPassStorage between calls.
 * getExternalCardWallet returns a wallet cached for up to 15 minutes or fetches a fresh one,
 * storing the cards and any returned lat and transaction id. startExpressCheckoutPayment then
 * sends those stored values with the chosen card. startStandardCheckoutPayment starts a redirect
 * payment, and when the callback URL comes back, finishRedirectPayment saves the URL's lat and
 * completes the payment. A wallet-unavailable result can clear all stored express data, which
 * turns isExpressCheckoutAllowed off.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;
import nz.co.garlerex.android.framework.service.requests.GetCardWalletRequest;
import nz.co.garlerex.android.framework.service.requests.StartExternalPaymentRequest;
import nz.co.garlerex.android.framework.service.responses.GetCardWalletResponse;
import nz.co.garlerex.android.movie.abc.appservice.IErrorFactory;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.ServiceError;
import nz.co.garlerex.android.movie.abc.appservice.VistaClock;
import nz.co.garlerex.android.movie.abc.feature.payments.IPaymentService;
import nz.co.garlerex.android.movie.abc.feature.payments.PaymentError;
import nz.co.garlerex.android.movie.abc.feature.payments.models.ExternalWalletPaymentResult;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.service.MappingService;
import nz.co.garlerex.android.movie.abc.utils.Promises;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import org.jdeferred.DoneCallback;
import org.jdeferred.DonePipe;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.CardResponse;
import unnamed.PaymentResponse;
import unnamed.StringUtils2;
import nz.co.garlerex.android.movie.abc.models.WalletCard;

public class MasterPassService implements IMasterPassService {

    private static final String PAYMENT_METHOD = "MasterPass";
    /**
     * Callback address passed to redirect and express payments; finishRedirectPayment accepts only
     * URIs starting with this exact text.
     */
    private static final String RETURN_URL = "exampleapp://webpayment/callback";
    /**
     * Same key is used in the transient data sent to and read from the payment service.
     */
    private static final String KEY_TXN_ID_LAT = "precheckoutTransactionId";
    private static final String KEY_LAT = "lat";
    /**
     * Age limit of a stored wallet before getExternalCardWallet fetches it again.
     */
    private static final int CARD_WALLET_CACHE_MINUTES = 15;

    private final IPaymentService paymentService;
    private final IMasterPassStorage masterPassStorage;
    private final LoyaltyService loyaltyService;
    private final IErrorFactory errorFactory;
    private final VistaClock clock;
    private final MappingService mappingService;

    @Inject
    public MasterPassService(IPaymentService paymentService, IMasterPassStorage masterPassStorage, LoyaltyService loyaltyService, IErrorFactory errorFactory, VistaClock clock, MappingService mappingService) {
        this.paymentService = paymentService;
        this.masterPassStorage = masterPassStorage;
        this.loyaltyService = loyaltyService;
        this.errorFactory = errorFactory;
        this.clock = clock;
        this.mappingService = mappingService;
    }

    /**
     * Removes the wallet, its timestamp, the lat and the transaction id. With no lat,
     * isExpressCheckoutAllowed returns false until a new lat is stored.
     */
    private void clearExpressCheckout() {
        masterPassStorage.storeCardWallet(null);
        masterPassStorage.storeLat(null);
        masterPassStorage.storeTxnId(null);
    }

    @NonNull
    @Override
    public Promise<Booking, PaymentError, String> finishRedirectPayment(@NonNull final Uri data) {
        // Callers must check isRedirectPaymentCompleted first. Any other URI throws instead of
        // returning a rejected promise.
        if (!isRedirectPaymentCompleted(data)) {
            throw new IllegalArgumentException("Return url should start with " + RETURN_URL);
        }

        String query = data.getQuery();
        if (query == null) {
            // A callback with no query at all is treated as a server error and the payment is not
            // finished.
            return Promises.reject(new PaymentError(ServiceError.Type.ServerError, errorFactory.createMessage(ServiceError.Type.ServerError), null));
        }

        String queryLat = data.getQueryParameter(KEY_LAT);
        if (queryLat != null) {
            // Query decoding turns '+' into a space, so spaces are turned back into '+' to keep
            // the lat as the server sent it. For example "ab cd" is stored as "ab+cd".
            queryLat = queryLat.replace(' ', '+');
            masterPassStorage.storeLat(queryLat);
        }

        // Runs whether or not a lat was present, so a callback without lat still finishes the
        // payment and keeps the previously stored lat.
        return paymentService.finishExternalPayment();
    }


    @NonNull
    @Override
    public Promise<List<WalletCard>, ServiceError, String> getExternalCardWallet() {
        DateTime cardWalletLastStored = masterPassStorage.getCardWalletLastStored();

        // Example: a wallet stored at 10:00 is served from cache at 10:14 because 10:15 is after
        // 10:14. At 10:15 it is no longer after now, so the wallet is fetched again.
        if (cardWalletLastStored != null && cardWalletLastStored.plusMinutes(CARD_WALLET_CACHE_MINUTES).isAfter(clock.getNow())) {
            WalletCard[] cardWallet = masterPassStorage.getCardWallet();
            // A timestamp with no stored cards falls through to a network fetch.
            if (cardWallet != null) {
                return Promises.resolve(Arrays.asList(cardWallet));
            }
        }

        GetCardWalletRequest.ExternalWalletParameters walletParameters = new GetCardWalletRequest.ExternalWalletParameters();
        walletParameters.PaymentMethod = PAYMENT_METHOD;
        walletParameters.TransientData = new ArrayList<>();
        // The stored lat is sent even when it is null, as a pair with a null value.
        walletParameters.TransientData.add(new KeyValuePair(KEY_LAT, masterPassStorage.getLat()));

        return paymentService.getExternalCardWallet(walletParameters)
                .then(new DonePipe<GetCardWalletResponse, List<WalletCard>, ServiceError, String>() {
                    @Override
                    public Promise<List<WalletCard>, ServiceError, String> pipeDone(GetCardWalletResponse result) {

                        // A response without cards yields an empty list, which is still stored
                        // with a fresh timestamp and so served from cache for the next 15 minutes.
                        List<WalletCard> cards = new ArrayList<>();
                        if (result.Cards != null) {
                            for (CardResponse card : result.Cards) {
                                cards.add(mappingService.mapWalletCard(card));
                            }
                        }
                        masterPassStorage.storeCardWallet(cards);

                        // Lat and transaction id are only replaced when the response carries
                        // transient data; otherwise the previous values stay.
                        if (result.TransientData != null) {
                            masterPassStorage.storeLat(KeyValuePair.findValue(result.TransientData, KEY_LAT));
                            masterPassStorage.storeTxnId(KeyValuePair.findValue(result.TransientData, KEY_TXN_ID_LAT));
                        }

                        return Promises.resolve(cards);
                    }
                }).fail(new FailCallback<ServiceError>() {
                    @Override
                    public void onFail(ServiceError result) {
                        // An unavailable wallet wipes all express checkout data; other errors
                        // leave the cache and lat as they were.
                        if (result.resultCode == ResultCode.ExternalCardWalletUnavailable) {
                            clearExpressCheckout();
                        }
                    }
                });
    }

    @Override
    public boolean isExpressCheckoutAllowed() {
        // Express checkout needs both a logged-in member and a non-empty stored lat. The lat is
        // normally set by a wallet fetch or a payment callback.
        return loyaltyService.isMemberLoggedIn() && !StringUtils2.isNullOrEmpty(masterPassStorage.getLat());
    }

    @Override
    public boolean isRedirectPaymentCompleted(@NonNull Uri uri) {
        // Plain prefix match on the whole URI string, so any path or query after the callback
        // address is accepted.
        return uri.toString().startsWith(RETURN_URL);
    }

    @NonNull
    @Override
    public Promise<ExternalWalletPaymentResult, PaymentError, String> startExpressCheckoutPayment(@NonNull String walletCardId) {
        // Either value may be null if no wallet fetch or payment has stored it yet.
        HashMap<String, String> transientData = new HashMap<>();
        transientData.put(KEY_LAT, masterPassStorage.getLat());
        transientData.put(KEY_TXN_ID_LAT, masterPassStorage.getTxnId());

        return paymentService.externalWalletPayment(PAYMENT_METHOD, walletCardId, RETURN_URL, transientData)
                .then(new DoneCallback<ExternalWalletPaymentResult>() {
                    @Override
                    public void onDone(ExternalWalletPaymentResult result) {
                        // A successful payment replaces the lat and drops the cached wallet, so
                        // the next getExternalCardWallet call goes to the network.
                        masterPassStorage.storeLat(result.transientData.get(KEY_LAT));
                        masterPassStorage.storeCardWallet(null);
                    }
                }).fail(new FailCallback<PaymentError>() {
                    @Override
                    public void onFail(PaymentError result) {
                        // Save lat returned by failed payment, so it can be used in wallet card request.
                        if (result.transientData != null) {
                            // When the failure carries transient data, only the lat is updated and
                            // the unavailable result code is not checked.
                            masterPassStorage.storeLat(result.transientData.get(KEY_LAT));
                        } else if (result.resultCode == ResultCode.ExternalCardWalletUnavailable) {
                            // Reached only when the failure has no transient data and reports the
                            // wallet as unavailable.
                            clearExpressCheckout();
                        }
                    }
                });
    }

    @NonNull
    @Override
    public Promise<PaymentResponse, ServiceError, String> startStandardCheckoutPayment() {
        String masterPassLat = masterPassStorage.getLat();

        // Pairing is allowed for a logged in member without a stored lat
        ArrayList<KeyValuePair> transientData = new ArrayList<>();
        // Example: a logged-in member with no stored lat sends "true"; the same member with a
        // stored lat, or a guest, sends "false".
        transientData.add(
                new KeyValuePair("PAIRING_ALLOWED",
                        loyaltyService.isMemberLoggedIn() && StringUtils2.isNullOrEmpty(masterPassLat)
                                ? "true"
                                : "false"));

        // The payment runs through the redirect flow and later returns to RETURN_URL, where
        // finishRedirectPayment picks it up.
        return paymentService.startExternalPayment(new StartExternalPaymentRequest.ExternalPaymentInfo(PAYMENT_METHOD, RETURN_URL, false, transientData));
    }
}
