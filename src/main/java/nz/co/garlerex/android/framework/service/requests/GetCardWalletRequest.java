/*
 * Request for the card wallet of a user session, which can name an external wallet through the
 * nested parameter type.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;

/**
 * Request getting card wallet
 */
public class GetCardWalletRequest extends ClientRequest {

    public String UserSessionId = null;
    public ExternalWalletParameters ExternalWallet;

    public GetCardWalletRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId) {
        super(optionalClientClass, optionalClientId);
    }

    /**
     * Holds the wallet's payment method and its transient key-value data. ExternalWallet stays
     * null unless the caller assigns an instance.
     */
    public static class ExternalWalletParameters {
        public List<KeyValuePair> TransientData;
        public String PaymentMethod;
    }
}
