/*
 * Configures the loyalty programme: whether it is on, sign-in by email, the sign-up route,
 * password length bounds, reward tag thresholds, reset and redirect addresses, the card wallet,
 * and the zxing BarcodeFormat used for the member code.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import com.google.zxing.BarcodeFormat;

public interface LoyaltySettings {
    boolean getLoyaltyEnabled();
    String getDefaultClubId();
    boolean getSignInUsingEmail();
    boolean getLoyaltyHideMessages();
    int getLoyaltyDisplayPoints();
    SignUpOption getSignUpOption();
    String getSignupTermsAndConditionsUrl();
    int getPasswordMinLength();
    int getPasswordMaxLength();
    int loyaltyRewardTagQuantityThreshold();
    int loyaltyRewardTagExpiryThreshold();
    String getResetPasswordUrl();
    String getExternalSignUpURL();
    boolean getUseLoyaltyForCustomerDetails();
    BarcodeFormat getLoyaltyBarcodeFormat();
    boolean getCardWalletEnabled();
    String getMemberExternalRedirectUrl();
}
