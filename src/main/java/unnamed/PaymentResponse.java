/*
 * Gson-mapped payment reply that carries a token, launch key-value data and a redirect URL, with a
 * helper that takes a token out of that URL.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;
import nz.co.garlerex.android.framework.service.responses.Response;

public class PaymentResponse extends Response {
    @SerializedName("Token")
    private String mToken;

    @SerializedName("ApplicationLaunchData")
    public List<KeyValuePair> ApplicationLaunchData;

    /**
     * Without a SerializedName, Gson matches this field by its own name.
     */
    public String PaymentRedirectUrl;

    public List<KeyValuePair> getApplicationLaunchData() {
        return ApplicationLaunchData;
    }

    public String getRedirectUrl() {return PaymentRedirectUrl;}

    public String getToken() {
        return mToken;
    }

    /**
     * Returns the text after the only '=' in the URL. For example "p?t=abc" splits into two parts
     * and gives "abc", while no '=', two of them, or a trailing "t=" with nothing after it gives
     * null.
     */
    public String getTokenFromRedirectUrl() {
        if (PaymentRedirectUrl != null) {
            String[] bodyArr = PaymentRedirectUrl.split("=");
            if (bodyArr.length == 2) {
                return bodyArr[1];
            }
        }
        return null;
    }
}
