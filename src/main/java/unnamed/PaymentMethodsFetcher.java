/*
 * Fetches payment methods with a GET to the URI given at construction and turns the JSON reply
 * into payment method nonces. On success it replaces the session's cached list, sets
 * paymentMethodsFetched, posts a PaymentMethodsResultAction and tracks a success event. Transport
 * failures and JSON errors both post a DispatchAction with the exception and track
 * get-payment-methods.failed.
 */
package unnamed;

import android.net.Uri;

import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodsFetcher implements Task {
    public final PaymentSession client;
    public final Uri paymentMethodsUri;

    public PaymentMethodsFetcher(PaymentSession paymentSession, Uri uri) {
        this.client = paymentSession;
        this.paymentMethodsUri = uri;
    }

    @Override // unnamed.Task
    public void execute(RequestParams requestParams) {
        this.client.httpClient.get(this.paymentMethodsUri.toString(), new ResponseCallback() {

            @Override // unnamed.ResponseCallback
            public void onFailure(Exception exception) {
                PaymentSession session = PaymentMethodsFetcher.this.client;
                session.post(new PaymentSession.DispatchAction(session, exception));
                PaymentMethodsFetcher.this.client.trackEvent("get-payment-methods.failed");
            }

            @Override // unnamed.ResponseCallback
            public void onSuccess(String response) {
                try {
                    PaymentSession session = PaymentMethodsFetcher.this.client;
                    // getJSONArray throws JSONException when the reply lacks a paymentMethods
                    // array, which leads to the catch below.
                    JSONArray jSONArray = new JSONObject(response).getJSONArray("paymentMethods");
                    List paymentMethods = jSONArray == null ? Collections.emptyList() : parsePaymentMethods(jSONArray);
                    // The cache is cleared and refilled with the parsed list before the result
                    // action is posted.
                    session.cachedPaymentMethods.clear();
                    session.cachedPaymentMethods.addAll(paymentMethods);
                    session.paymentMethodsFetched = true;
                    session.post(new PaymentMethodsResultAction(session, paymentMethods));
                    PaymentMethodsFetcher.this.client.trackEvent("get-payment-methods.succeeded");
                } catch (JSONException e) {
                    PaymentSession session = PaymentMethodsFetcher.this.client;
                    session.post(new PaymentSession.DispatchAction(session, e));
                    PaymentMethodsFetcher.this.client.trackEvent("get-payment-methods.failed");
                }
            }

            private List parsePaymentMethods(JSONArray jSONArray) throws JSONException {
                ArrayList arrayList = new ArrayList();
                // An entry that is not an object or has no type string throws JSONException and
                // aborts the whole parse, so nothing is cached. Entries for which d returns null
                // are skipped.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    PaymentMethodNonce nonce = PaymentMethodNonce.d(jSONObject, jSONObject.getString("type"));
                    if (nonce != null) {
                        arrayList.add(nonce);
                    }
                }
                return arrayList;
            }
        });
    }
}
