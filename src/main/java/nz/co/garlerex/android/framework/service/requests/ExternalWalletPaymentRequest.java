/*
 * Request for paying an order through an external wallet. It carries the user session, extra
 * key-value data, a return URL, the payment method and card, and completion info reused from
 * StartExternalPaymentRequest.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;

public class ExternalWalletPaymentRequest extends ClientRequest{
    public String UserSessionId;
    public List<KeyValuePair> TransientData;
    public String ReturnUrl;
    public String PaymentMethod;
    public String CardId;
    public StartExternalPaymentRequest.OrderCompletionInfo OrderCompletionInfo;

    public ExternalWalletPaymentRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId) {
        super(optionalClientClass, optionalClientId);
    }
}
