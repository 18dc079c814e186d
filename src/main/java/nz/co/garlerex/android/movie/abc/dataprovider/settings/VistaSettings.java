/*
 * Turns stored configuration entries into typed values the rest of the app reads, through one enum
 * constant that implements AppSettings. Almost every getter reads a single key from the injected
 * SettingsRepository on each call and returns it as is, negates it, or parses it into an enum with
 * a fallback. The only state kept in memory is the version string and two build flags set by init.
 * Those flags feed isDevModeEnabled and shouldForceHttps, and shouldForceHttps in turn decides
 * whether the host, API and OData URLs are rewritten to https. A few getters also validate or
 * convert the value: seat colours, secondary accent colour, barcode formats, the hhmm day offset
 * and the sofa and seat-gap rules.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import nz.co.garlerex.android.movie.abc.Encryption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository;

import com.google.zxing.BarcodeFormat;
import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.StringUtils;

/**
 * An enum with one constant acts as a process-wide singleton, so every caller of INSTANCE sees the
 * same injected repository and the same build flags.
 */
public enum VistaSettings implements AppSettings {

    /**
     * The only constant; all fields below belong to it, so whatever init stores here is visible to
     * every caller that reaches the settings through INSTANCE.
     */
    @Deprecated
    INSTANCE;

    private static final String KEY_LATEST_BUILD_DATE = "local_latestBuildDate";
    /**
     * Anchored pattern: a '#' followed by exactly six or exactly three hex digits, in either case.
     * "#1a2B3c" and "#FFF" match; "#12345", "fff" with no '#', and the eight-digit "#80FFFFFF"
     * form do not.
     */
    private static final String HEX_PATTERN_REG_EX = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";

    /**
     * Hold the values passed to init; before init runs they are null, false and false.
     */
    private String mCurrentVersion;
    private boolean mIsReleaseBuild;
    private boolean mIsDebuggable;

    /**
     * The repository and encryption fields are filled by injection, not by the enum itself, so
     * every getter that reads a setting needs that injection to have happened before the first
     * call.
     */
    @Inject
    private SettingsRepository settingsRepository;
    @Inject private Encryption encryption;


    public static String forceHttps(String url) {
        if (url == null) {
            return null;
        }
        return url.replaceAll("(?i)^http:", "https:");
    }

    /**
     * Checks whether a hexadecimal color is correct
     * @param hex
     * @return boolean -
     * true - if the value corresponds to the correct hexadecimal color: "#123abc" or "#fff"
     * false - otherwise
     */
    public static boolean isValidHexColor (String hex) {
        // The pattern is compiled again on every call. A null argument makes matcher throw
        // NullPointerException, so callers pass a non-null string.
        return Pattern.compile(HEX_PATTERN_REG_EX).matcher(hex).matches();
    }

    /**
     * Stores the app version and build flags.
     *
     * @param visibleVersion
     * @param isReleaseBuild
     * @param isDebuggable
     */
    @Override
    public void init(@NonNull String visibleVersion, boolean isReleaseBuild, boolean isDebuggable) {
        // Plain assignment with no validation; calling init again simply overwrites all three
        // values.
        mCurrentVersion = visibleVersion;
        mIsReleaseBuild = isReleaseBuild;
        mIsDebuggable = isDebuggable;
    }

    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    public boolean isDevModeEnabled() {
        // Dev mode is simply the inverse of the release flag, so before init it reports true.
        return !mIsReleaseBuild;
    }

    public boolean getRotationEnabled() {
        return false;
    }

    //region Public general settings

    public String getUnavailableSeatColor() {
        // The value is trimmed before validation, so " #fff " from settings is accepted and
        // returned as "#fff".
        String color = settingsRepository.getString("vista_seatHexColor_Unavailable").trim();
        if (isValidHexColor(color)) {
            return color;
        }

        return "#E6E6E6";       // default grey color #E6E6E6
    }

    public String getSelectedSeatColor() {
        String color = settingsRepository.getString("vista_seatHexColor_Selected").trim();
        if (isValidHexColor(color)) {
            return color;
        }

        return "#2CB90F";       // default green color #2CB90F
    }

    public String getAvailableSeatColor() {
        String color = settingsRepository.getString("vista_seatHexColor_Available").trim();
        if (isValidHexColor(color)) {
            return color;
        }

        // When the available-seat colour is missing or invalid, the primary accent colour is used
        // instead; that value is trimmed and returned without the hex check.
        return settingsRepository.getString("vista_primaryAccentColor").trim();
    }

    @Override
    public String getIconCustomisationUrl() {
        return settingsRepository.getString("vista_seatMapCustomisationURL");
    }

    /**
     * Gets the secondary accent color from settings
     * @return - {@link nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings#getSecondaryAccentColor()}
     */
    @Nullable
    @Override
    public Integer getSecondaryAccentColor() {
        String value = settingsRepository.getString("vista_secondaryHexColour", true);
        Integer color;
        try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of colour names, and
            // throws for anything else.
            color = Color.parseColor(value);
        } catch (Exception e) {
            // Any exception from parsing is logged and turned into null, which the @Nullable
            // return allows, so callers must handle a missing colour.
            Logger.INSTANCE.error(e, "Exception during parsing secondary accent color");
            color = null;
        }
        return color;
    }

    public FoodAndDrinkMode getFoodAndDrinkMode() {
        String val = settingsRepository.getString("vista_foodAndDrinkEnabled");
        // FoodAndDrinkMode.parse receives PICKUPANDDELIVERY as the fallback; the other enum
        // getters in this file follow the same pattern of a parse call with a default.
        return FoodAndDrinkMode.parse(val, FoodAndDrinkMode.PICKUPANDDELIVERY);
    }

    public boolean hideGeneralFeedbackOption() {
        return settingsRepository.getBool("local_hideGeneralFeedbackOption");
    }

    @Override
    public boolean hideHomeButton() {
        return settingsRepository.getBool("vista_hideHomeButton");
    }

    public boolean enableSeatFirstOrdering() {
        return settingsRepository.getBool("vista_enableSeatFirstOrdering");
    }

    public PromptOption getAskLocationOnStartup() {
        String val = settingsRepository.getString("vista_askLocationOnStartup");
        return PromptOption.parse(val, PromptOption.NONE);
    }

    public boolean enableAnalyticsTracking() {
        return settingsRepository.getBool("vista_enableAnalyticsTracking");
    }

    public boolean enableAnalyticsTrackingPromptOnFirstLaunch() {
        return settingsRepository.getBool("vista_enableAnalyticsTrackingPromptOnFirstLaunch");
    }

    public boolean prompt3DGlasses() {
        return settingsRepository.getBool("local_prompt3DGlasses");
    }

    public String phoneRegionCode() {
        return settingsRepository.getString("local_phoneRegionCode");
    }

    public boolean shouldUpdateUpcomingBooking() {
        return settingsRepository.getBool("vista_updateUpcomingBooking");
    }

    public String getClientId() {
        return settingsRepository.getString("vista_clientId");
    }

    @Override
    public String getClientClass() {
        return settingsRepository.getString("vista_clientClass");
    }

    @Deprecated
    public PaymentMethod getPaymentMethod() {
        String val = settingsRepository.getString("vista_paymentMethod");
        //noinspection deprecation
        return PaymentMethod.parse(val);
    }

    public int getMaxNumberOfCinemasToLoad() {
        return settingsRepository.getInt("vista_maxNumberOfCinemasToLoad");
    }

    public String[] getExcludedCinemaIds() {
        String val = settingsRepository.getString("vista_excludeID");
        // The separator is a comma followed by any number of spaces. "a, b,c" gives ["a","b","c"];
        // "a," gives ["a"] because String.split drops trailing empty strings; an empty setting
        // gives a one-element array holding "".
        return val.split(", *");
    }

    public String getMinimumVersion() {
        return settingsRepository.getString("vista_androidMinimumVersion");
    }

    public String getMinimumRecommendedVersion() {
        return settingsRepository.getString("vista_androidMinimumRecommendedVersion");
    }

    @Override
    public String getAppStoreUrl() {
        return settingsRepository.getString("vista_androidStoreUrl");
    }

    @Override
    public String getIOSBundleId() {
        return settingsRepository.getString("vista_iosBundleId");
    }

    @Override
    public int getDataRefreshMinutes() {
        return settingsRepository.getInt("vista_dataRefreshInterval");
    }

    @Override
    public int getAutoScrollAdsSeconds() {
        return settingsRepository.getInt("vista_autoScrollAdsSeconds");
    }

    @Override
    public String getDefaultAdvertisingUrl() {
        return settingsRepository.getString("local_defaultAdvertisingUrl");
    }

    public boolean isStartMyOrderEnabled() {
        return settingsRepository.getBool("vista_startMyOrderEnabled");
    }

    public boolean getShowSpecialSeatPurchaseWarning() {
        return settingsRepository.getBool("vista_showSpecialSeatPurchaseWarning");
    }

    public String getSpecialSeatPurchaseWarningTextOverride() {
        return settingsRepository.getString("vista_specialSeatPurchaseWarningTextOverride");
    }

    public boolean getShowCompanionSeatPurchaseWarning() {
        return settingsRepository.getBool("vista_showCompanionSeatPurchaseWarning");
    }

    public String getCompanionSeatPurchaseWarningTextOverride() {
        return settingsRepository.getString("vista_companionSeatPurchaseWarningTextOverride");
    }

    public boolean showBookingConfirmationLoyaltyPoints() {
        return settingsRepository.getBool("vista_showLoyaltyPointsSummaryInBookingConfirmation");
    }

    //endregion

    //region Web Settings

    public String getWebPaymentProvider() {
        return settingsRepository.getString("vista_webPaymentProvider");
    }

    public String getApiV1Url() {
        // shouldForceHttps is evaluated on every call, so a change to the disable flag or the
        // build flags affects the next URL built. The fixed v1 path is appended after the scheme
        // rewrite, so only the host part is changed.
        if (shouldForceHttps()) {
            return forceHttps(settingsRepository.getString("vista_hostUrl")) + "/WSVistaWebClient/api/mobile/v1";
        }
        else {
            return settingsRepository.getString("vista_hostUrl") + "/WSVistaWebClient/api/mobile/v1";
        }
    }

    public String getApiV2Url() {
        if (shouldForceHttps()) {
            // Same rule as the v1 URL, differing only in the trailing version segment.
            return forceHttps(settingsRepository.getString("vista_hostUrl")) + "/WSVistaWebClient/api/mobile/v2";
        }
        else {
            return settingsRepository.getString("vista_hostUrl") + "/WSVistaWebClient/api/mobile/v2";
        }
    }

    public String getODataUrl() {
        // OData Url could be HTTP or HTTPS
        if (shouldForceHttps()) {
            // Unlike the API URLs, the OData URL is taken whole from its own setting, with no path
            // appended.
            return forceHttps(settingsRepository.getString("vista_odataUrl"));
        }
        else {
            return settingsRepository.getString("vista_odataUrl");
        }
    }

    public String getYouTubeApiKey() {
        // The key name and its sensitive flag come from SettingConstants, not from a string
        // literal as in the other getters.
        SettingConstants.Setting setting = SettingConstants.SETTING_YOU_TUBE_API_KEY;
        String key = settingsRepository.getString(setting.key);
        if (setting.sensitive) {
            // Only settings marked sensitive are decrypted; the key name is passed along with the
            // stored value, and a non-sensitive value is returned exactly as read.
            key = encryption.decrypt(setting.key, key);
        }
        return key;
    }

    public String getHostUrl() {
        if (shouldForceHttps()) {
            return forceHttps(settingsRepository.getString("vista_hostUrl"));
        }
        else {
            return settingsRepository.getString("vista_hostUrl");
        }
    }

    public String getConnectApiToken() {
        return settingsRepository.getString("local_connectSecurityToken");
    }

    /**
     * Builds the headers sent with API requests. The Connect API token, when set,
     * is included as header: { "ConnectApiToken", CONNECT_API_TOKEN }
     *
     * @return a map of all the api headers the app needs.
     */
    @Override
    public Map<String, String> getRequestHeaders() {
        // A fresh map is built on each call, so callers may change it freely; when the token is
        // null or empty the map is empty rather than holding a blank header.
        Map<String, String> headers = new HashMap<>();
        String connectApiToken = getConnectApiToken();
        if (!StringUtils.isEmpty(connectApiToken)) {
            headers.put("ConnectApiToken", connectApiToken);
        }
        return headers;
    }

    //endregion

    //region Loyalty Settings

    public boolean getLoyaltyEnabled() {
        return settingsRepository.getBool("vista_loyaltyEnabled");
    }

    public boolean getOcbcEnabled() {
        return settingsRepository.getBool("local_ocbcPayAnyoneEnabled");
    }

    public String getDefaultClubId() {
        return settingsRepository.getString("vista_loyaltyDefaultClubID");
    }

    public boolean getSignInUsingEmail() {
        return settingsRepository.getBool("vista_loyaltySignInUsingEmail");
    }

    public boolean getLoyaltyHideMessages() {
        return settingsRepository.getBool("vista_loyaltyHideMessages");
    }

    public int getLoyaltyDisplayPoints() {
        return settingsRepository.getInt("vista_loyaltyPointsDecimals");
    }

    public SignUpOption getSignUpOption() {
        String val = settingsRepository.getString("vista_signUpOption");
        return SignUpOption.parse(val, SignUpOption.BASIC);
    }

    @Override
    public String getSignupTermsAndConditionsUrl() {
        return settingsRepository.getString("vista_signUpTermsAndConditionsUrl");
    }

    @Override
    public int getPasswordMinLength() {
        return settingsRepository.getInt("vista_passwordMinLength");
    }

    @Override
    public int getPasswordMaxLength() {
        return settingsRepository.getInt("vista_passwordMaxLength");
    }

    public boolean isMultipleGiftCardPaymentsAllowed() {
        return settingsRepository.getBool("vista_allowMultipleGiftCardPayments");
    }

    public boolean isVouchersEnabled() {
        return settingsRepository.getBool("vista_allowVoucherRedemption");
    }

    public boolean isVoucherPinRequired() {
        return settingsRepository.getBool("vista_vouchersRequirePINs");
    }

    public int getVoucherPinMaxLength() {
        return settingsRepository.getInt("vista_maxVoucherPINLength");
    }

    public int getVoucherMaxLength() {
        return settingsRepository.getInt("vista_maxVoucherLength");
    }

    public boolean isGiftCardPinVisible() {
        return settingsRepository.getBool("vista_giftCardPINVisible");
    }

    public boolean updatePasswordEnabled() {
        // The stored flag hides the feature, so it is negated: "hide" true means update disabled.
        return !settingsRepository.getBool("vista_hideChangePassword");
    }

    public boolean updateDetailsEnabled() {
        // Negated for the same reason as updatePasswordEnabled.
        return !settingsRepository.getBool("vista_hideUpdateYourDetails");
    }

    public boolean isGiftCardPaymentEnabled() {
        return settingsRepository.getBool("vista_giftCardPaymentEnabled");
    }

    public boolean isLoyaltyPointPaymentEnabled() {
        return settingsRepository.getBool("vista_loyaltyPointPaymentEnabled");
    }

    public String getSubscriptionUrl() {
        return settingsRepository.getString("vista_subscriptionURL");
    }

    public int loyaltyRewardTagExpiryThreshold() {
        return settingsRepository.getInt("vista_rewardTagExpiryThreshold");
    }

    @Override
    public int loyaltyRewardTagQuantityThreshold() {
        return settingsRepository.getInt("vista_rewardTagQtyThreshold");
    }

    public String getAboutUrl() {
        return settingsRepository.getString("vista_aboutUrl");
    }

    public String getFirebaseDynamicLinkBaseUrl() {
        return settingsRepository.getString("vista_firebaseDynamicLinkBaseUrl");
    }

    public String getInviteUrl() {
        return settingsRepository.getString("vista_firebaseDynamicLinkBaseUrl");
    }

    public String getResetPasswordUrl() {
        return settingsRepository.getString("vista_resetPasswordUrl");
    }

    public String getExternalSignUpURL() {
        return settingsRepository.getString("vista_externalSignUpURL");
    }

    public boolean getAllowLoyaltyPurchasesOnly() {
        return settingsRepository.getBool("vista_allowLoyaltyPurchasesOnly");
    }

    public boolean getCanPurchaseCompanionSeatsWithoutSpecialSeat() {
        return settingsRepository.getBool("vista_canPurchaseCompanionSeatsWithoutSpecialSeat");
    }

    public boolean showWatchNow() {
        return settingsRepository.getBool("vista_showWatchNow");
    }

    public String getPrivacyPolicyUrl() {
        return settingsRepository.getString("vista_privacyPolicyUrl");
    }

    @Override
    public String getWheelchairAccessibleInfoUrl() {
        return settingsRepository.getString("vista_wheelchairAccessibleInfoUrl");
    }

    public boolean shouldDisableRememberThirdPartyTicketCardNumbers() {
        return settingsRepository.getBool("local_disableRememberThirdPartyTicketCardNumbers");
    }

    //endregion

    //region Old Settings

    public boolean isEnforceTicketingFlow() {
        return settingsRepository.getBool("vista_enforceTicketingFlow");
    }

    public boolean getUseLoyaltyForCustomerDetails() {
        return settingsRepository.getBool("vista_useLoyaltyForCustomerDetails");
    }

    public String getPaymentTermsAndConditionsURL() {
        return settingsRepository.getString("vista_termsAndConditionsUrl");
    }

    public Theme getTheme() {
        String val = settingsRepository.getString("vista_theme");
        return Theme.parse(val, Theme.LIGHT);
    }

    @Override
    public int getThemeId() {
        // Any theme other than DARK, including the LIGHT fallback from Theme.parse, maps to the
        // Light style.
        switch (getTheme()) {
            case DARK:
                return R.style.Dark;
            default:
                return R.style.Light;
        }
    }

    //endregion

    //region MasterPass Settings

    public boolean getPaymentMasterPassEnabled() {
        return settingsRepository.getBool("vista_masterpassEnabled");
    }

    public String getCreditDisabledMessage() {
        return settingsRepository.getString("vista_creditDisabledMessage");
    }

    //endregion

    //region Braintree Settings

    public boolean getPaymentBraintreeEnabled() {
        return settingsRepository.getBool("vista_braintreeEnabled");
    }

    //endregion

    //region Language Settings

    public Language getLanguage() {
        String val = settingsRepository.getString("vista_language");
        return Language.parse(val, Language.SYSTEM_DEFAULT);
    }

    //endregion

    //region Booking Settings

    public boolean isShowOrderTimer() {
        // Short-circuit order means the time limit is read only when the flag is on. A limit of 0
        // or less hides the timer even when the flag is true.
        return settingsRepository.getBool("vista_showOrderTimer")
                && (getOrderTimeLimitInSeconds() > 0);
    }

    public String getBookingIdentifier() {
        return settingsRepository.getString("vista_bookingIdentifier");
    }

    public int getOrderTimeLimitInSeconds() {
        return settingsRepository.getInt("vista_orderTimeLimit");
    }

    public boolean isTermsAndConditionsUsed() {
        // True only when the parsed option is MANDATORY; every other parsed value counts as not
        // used.
        return TermsAndConditionsOption.parse(settingsRepository.getString("vista_termsAndConditions"))
                .equals(TermsAndConditionsOption.MANDATORY);
    }

    public boolean isCustomerPhoneUsed() {
        return settingsRepository.getBool("vista_useBookingConfirmationPhoneField");
    }

    public String getToEmailAddress() {
        return settingsRepository.getString("vista_feedbackToEmailAddress", true);
    }

    public String getFeedbackSubject() {
        return settingsRepository.getString("vista_feedbackSubject", true);
    }

    public boolean isSocialSharingEnabled() {
        return settingsRepository.getBool("vista_socialSharingEnabled");
    }

    public boolean isEtagEnabled() {
        return settingsRepository.getBool("vista_preferences_etag_enabled");
    }

    public boolean isFoodAndDrinkInTicketing() {
        return settingsRepository.getBool("vista_foodAndDrinkInTicketing", true);
    }

    public TicketingFlow getTicketingFlow() {
        String val = settingsRepository.getString("vista_ticketingFlow");
        return TicketingFlow.Companion.parse(val, TicketingFlow.CINEMAS);
    }

    public int getMaxTicketsAllowed() {
        return settingsRepository.getInt("vista_maxTicketsAllowed");
    }

    public EmailField getEmailFieldRequired() {
        String val = settingsRepository.getString("vista_emailFieldRequired");
        return EmailField.parse(val, EmailField.REQUIRED);
    }

    public boolean getZipCodeRequired() {
        return settingsRepository.getBool("vista_zipCodeRequired");
    }

    public String getCurrencySymbol() {
        return settingsRepository.getString("vista_currencySymbol");
    }

    public String getCdnUrl() {
        return settingsRepository.getString("vista_cdnUrl");
    }

    public boolean getUseAttributeDescriptionForFilterList() {
        return settingsRepository.getBool("vista_useAttributeDescriptionForFilterList");
    }

    public String getPosType() {
        return settingsRepository.getString("vista_posType");
    }

    public BarcodeFormat getBookingBarcodeFormat() {
        return parseBarcodeFormat(settingsRepository.getString("vista_bookingBarcodeFormat"));
    }

    public BarcodeFormat getLoyaltyBarcodeFormat() {
        return parseBarcodeFormat(settingsRepository.getString("vista_loyaltyBarCodeType"));
    }

    @SuppressLint("DefaultLocale")
    private BarcodeFormat parseBarcodeFormat(String formatStr) {
        // "QR" in any case maps to QR_CODE, since that constant name differs from the setting
        // value.
        if (formatStr.equalsIgnoreCase("QR")) {
            return BarcodeFormat.QR_CODE;
        } else {
            // Any other value is upper-cased and looked up by constant name, so "code_128" gives
            // CODE_128. A name with no matching constant makes valueOf throw
            // IllegalArgumentException, which this method does not catch.
            return BarcodeFormat.valueOf(formatStr.toUpperCase());
        }
    }

    public boolean forceCinemaSelection() {
        return settingsRepository.getBool("vista_forceCinemaSelection");
    }

    public FirstPage getFirstPage() {
        String val = settingsRepository.getString("vista_firstPage");
        return FirstPage.Companion.parse(val, FirstPage.ADVERTISING);
    }

    @Override
    public FilmSortOrder getHomePageFilmSortOrder() {
        String val = settingsRepository.getString("vista_homePageFilmSortOrder");
        return FilmSortOrder.parse(val, FilmSortOrder.SEQUENCE);
    }

    public boolean getShowOnlyMemberTicketsWhenSignedIn() {
        return settingsRepository.getBool("vista_showOnlyMemberTicketsWhenSignedIn");
    }

    public int getStartTimeOfDay() {
        // Int in settings is in format hhmm. convert it to minutes
        int minutes = settingsRepository.getInt("vista_cinemaDayOffset") % 100;
        // Worked example: a stored 530 gives minutes 530 % 100 = 30 and hours (530 - 30) / 100 =
        // 5, so 5 * 60 + 30 = 330 minutes after midnight. The setting is read twice, once for each
        // part.
        int hours = (settingsRepository.getInt("vista_cinemaDayOffset") - minutes) / 100;
        return hours * 60 + minutes;
    }

    public boolean isHomePageIncludingComingSoon() {
        return settingsRepository.getBool("vista_homePageIncludeComingSoon");
    }

    public boolean getAreaNameEnabled() {
        return settingsRepository.getBool("vista_areaNameEnabled");
    }

    public Boolean isSeatingGapValidationDisabled() {
        return settingsRepository.getBool("vista_disableSeatGapValidation");
    }

    public Boolean isSeatNumberEnabled() {
        return settingsRepository.getBool("vista_seatNumbersEnabled");
    }

    public SeatingSettings.MustFillSofa getMustFillSofa() {
        String mustFillString;
        try {
            mustFillString = settingsRepository.getString("vista_mustFillSofa").toLowerCase();
        } catch (ClassCastException e) {
            // the setting may be stored as a boolean; map it to the string form to be able to parse it
            mustFillString = settingsRepository.getBool("vista_mustFillSofa", true)
                    ? "yes" 
                    : "no";
        }
        // Values are lower-cased first, so "Yes" and "YES" both fill the entire sofa, and
        // "MaxOnePartial" selects the partial rule. Anything unrecognised, including an empty
        // string, disables the rule.
        if (mustFillString.equals("yes")) {
            return SeatingSettings.MustFillSofa.FILL_ENTIRE_SOFA;
        } else if (mustFillString.equals("maxonepartial")) {
            return SeatingSettings.MustFillSofa.FILL_PARTIAL_SOFA;
        } else {
            return SeatingSettings.MustFillSofa.DISABLED;
        }
    }

    public SeatingSettings.SeatGapFromAisle getSeatGapFromAisle() {
        String seatGapString = settingsRepository.getString("vista_seatGapFromAisle").toLowerCase();
        // The match is exact after lower-casing, so extra spaces or different wording fall through
        // to NOT_ALLOWED.
        if (seatGapString.equals("allowed")) {
            return SeatingSettings.SeatGapFromAisle.ALLOWED;
        } else if (seatGapString.equals("allowed for sofa seats")) {
            return SeatingSettings.SeatGapFromAisle.SOFA_ONLY_ALLOWED;
        } else {
            return SeatingSettings.SeatGapFromAisle.NOT_ALLOWED;
        }
    }

    public SeatingSettings.SeatGapBetweenSelections getSeatGapBetweenSelections() {
        String seatGapString = settingsRepository.getString("vista_seatGapBetweenSelection").toLowerCase();
        // Same lower-case exact-match scheme as the aisle rule; only "allowed" and "allowed for
        // multiseat gap" relax the check.
        if (seatGapString.equals("allowed")) {
            return SeatingSettings.SeatGapBetweenSelections.ALLOWED;
        } else if (seatGapString.equals("allowed for multiseat gap")) {
            return SeatingSettings.SeatGapBetweenSelections.MULTISEAT_GAP_ALLOWED;
        } else {
            return SeatingSettings.SeatGapBetweenSelections.NOT_ALLOWED;
        }
    }

    public SeatingSettings.SeatGapFromUnavailable getSeatGapFromUnavailable() {
        String seatGapString = settingsRepository.getString("vista_seatGapFromUnavailable").toLowerCase();
        // Uses the same two phrases as the aisle rule, with NOT_ALLOWED for any other text.
        if (seatGapString.equals("allowed")) {
            return SeatingSettings.SeatGapFromUnavailable.ALLOWED;
        } else if (seatGapString.equals("allowed for sofa seats")) {
            return SeatingSettings.SeatGapFromUnavailable.SOFA_ONLY_ALLOWED;
        } else {
            return SeatingSettings.SeatGapFromUnavailable.NOT_ALLOWED;
        }
    }

    //endregion

    //region Payment Settings

    public boolean applyBookingFeeToTicketPrice() {
        String val = settingsRepository.getString("vista_bookingFeeDisplayMode").toLowerCase();
        // Compared without regard to case, so "Inclusive" also returns true; any other mode
        // returns false.
        return val.equals("inclusive");
    }

    public int getServiceFeeInCents() {
        return settingsRepository.getInt("vista_bookingFeeOverride");
    }

    public String getServiceFeeMessage() {
        return settingsRepository.getString("vista_bookingFeeOverrideMessage");
    }

    public boolean shouldForceHttps() {
        // Expands to (release build OR not debuggable) AND the disable flag is off. Only a
        // debuggable non-release build skips the rewrite on build flags alone; for example
        // release=false and debuggable=true gives false, while release=false and debuggable=false
        // gives true. Before init both flags are false, so https is forced unless the disable
        // setting is on.
        return (!isDevModeEnabled() || !mIsDebuggable) && !settingsRepository.getBool("vista_disableForceHttps");
    }

    //endregion

    //region Qantas Payment Settings

    public boolean qantasPaymentEnabled() {
        return settingsRepository.getBool("vista_qantasPaymentEnabled");
    }

    public String qantasPaymentClientId() {
        return settingsRepository.getString("vista_qantasPaymentClientId");
    }

    public String qantasPaymentAuthUrl() {
        return settingsRepository.getString("vista_qantasPaymentAuthUrl");
    }

    public String qantasPaymentTokenUrl() {
        return settingsRepository.getString("vista_qantasPaymentTokenUrl");
    }

    public int qantasPaymentMinOrderValueCents() {
        return settingsRepository.getInt("vista_qantasPaymentMinOrderValueCents");
    }

    //endregion

    //region Credits Settings

    public String getMemberExternalRedirectUrl() {
        return settingsRepository.getString("vista_memberMiscRedirectURL");
    }

    public String getStartDayOfWeek() {
        return settingsRepository.getString("vista_startDayOfWeek");
    }

    public boolean getCardWalletEnabled(){
        return settingsRepository.getBool("vista_cardWalletEnabled");
    }

    //endregion

    public String getDeliveryWaitTimeMsg() {
        return settingsRepository.getString("vista_deliveryWaitTimeMsg");
    }

    public boolean watchlistEnabled() { return settingsRepository.getBool("vista_watchlistEnabled"); }

    /**
     * Contract for turning a stored string into a Gson element of type T; subclasses supply the
     * conversion.
     */
    public abstract static class JsonElementMapper<T extends JsonElement> {
        public abstract T mapStringToJsonElement(String value);
    }

}
