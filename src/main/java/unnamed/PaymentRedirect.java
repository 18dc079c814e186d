/*
 * Parses a JSON response into the redirect URL to open. It takes paymentResource.redirectUrl when
 * paymentResource exists and agreementSetup.approvalUrl otherwise; malformed JSON throws
 * JSONException.
 */
package unnamed;

import com.braintreepayments.api.Json;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRedirect {

    public String redirectUrl;

    public static PaymentRedirect parse(String json) throws JSONException {
        JSONObject content = new JSONObject(json);
        PaymentRedirect result = new PaymentRedirect();

        JSONObject paymentResource = content.optJSONObject("paymentResource");

        if (paymentResource != null) {
            // An explicit JSON null and a missing key both give an empty string, because optString
            // would turn null into "null".
            if (paymentResource.isNull("redirectUrl")) {
                result.redirectUrl = "";
            }
            else {
                result.redirectUrl = paymentResource.optString("redirectUrl", "");
            }
        } else {
            JSONObject agreementSetup = content.optJSONObject("agreementSetup");
            result.redirectUrl = Json.optString(agreementSetup, "approvalUrl", "");
        }

        return result;
    }
}
