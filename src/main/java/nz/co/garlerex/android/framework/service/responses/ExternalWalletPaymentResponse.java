/*
 * Adds order and payment completion flags, redirect and background job addresses, and key-value
 * transient data to the shared response.
 */
package nz.co.garlerex.android.framework.service.responses;

import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;

public class ExternalWalletPaymentResponse extends Response {
    public boolean IsOrderCompleted;
    public boolean IsPaymentCompleted;
    public String PaymentRedirectUrl;
    public String BackgroundJobUrl;
    public List<KeyValuePair> TransientData;
}
