/*
 * Supplies payment options: the PaymentMethod, which payment kinds are enabled, gift card limits
 * and PIN display, the currency symbol, the service fee amount and messages, the order time limit
 * and whether a timer is shown.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface PaymentSettings {

    PaymentMethod getPaymentMethod();

    int getOrderTimeLimitInSeconds();

    String getCurrencySymbol();

    boolean isGiftCardPaymentEnabled();

    boolean isMultipleGiftCardPaymentsAllowed();

    /** Whether to show the gift card pin */
    boolean isGiftCardPinVisible();

    boolean getOcbcEnabled();

    boolean getPaymentBraintreeEnabled();

    boolean getPaymentMasterPassEnabled();

    boolean isLoyaltyPointPaymentEnabled();

    String getWebPaymentProvider();

    String getCreditDisabledMessage();

    String getServiceFeeMessage();

    int getServiceFeeInCents();

    boolean isShowOrderTimer();
}
