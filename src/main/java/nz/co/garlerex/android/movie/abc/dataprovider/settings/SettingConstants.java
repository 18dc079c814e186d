/*
 * Declares the app's whole settings catalogue as constants: each Setting row pairs a key with a
 * DataType tag, a default object and a sensitive flag, and ALL gathers every row in one read-only
 * list. The class holds no state and cannot be instantiated. Code reaches a setting either through
 * a named constant such as SETTING_YOU_TUBE_API_KEY or by scanning ALL for its key. After the
 * YouTube row, the list runs by key, with local_ entries before vista_ entries.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every setting the app reads, with its type and the default that SettingsStorageImpl falls back
 * to. The host, OData and CDN defaults point at the cinema server stand-in on this machine;
 * R.raw.local_config or the server's settings replace them.
 */
public final class SettingConstants {

    /**
     * Tags the kind of a value. The constants reuse the wrapper type names, and every default in
     * ALL is an object of the matching class: Boolean rows carry java.lang.Boolean, Integer rows
     * an autoboxed java.lang.Integer, and String rows a java.lang.String. Code that casts
     * defaultValue by this tag relies on that pairing, which the constructors do not check. String
     * rows also cover fixed choices, kept as plain text with their case as written: "MOVIES" and
     * "LIGHT" are upper-case, but "exclusive" and "allowed" are lower-case.
     */
    public enum DataType { Boolean, Integer, String }

    /**
     * One immutable row: all four fields are final and set once. Both constructors are
     * package-private, so only code in this settings package can create rows; everywhere else rows
     * are only read.
     */
    public static final class Setting {
        /**
         * The name the setting is stored and looked up under; every row in ALL starts it with
         * local_ or vista_.
         */
        public final String key;
        /**
         * Says which wrapper class defaultValue holds.
         */
        public final DataType type;
        /**
         * Typed as Object so one field can hold any of the three kinds. For example, the
         * vista_maxTicketsAllowed row holds Integer 10, and the vista_loyaltyEnabled row holds
         * Boolean.TRUE, autoboxed from true.
         */
        public final Object defaultValue;
        /**
         * True only through the four-argument constructor; in ALL only SETTING_YOU_TUBE_API_KEY is
         * built that way.
         */
        public final boolean sensitive;

        /**
         * Delegates with sensitive set to false, the form every row of ALL uses apart from the
         * YouTube key.
         */
        Setting(String key, DataType type, Object defaultValue) {
            this(key, type, defaultValue, false);
        }

        /**
         * Stores each argument as given, so the default object passed in is the very one every
         * reader of the row sees.
         */
        Setting(String key, DataType type, Object defaultValue, boolean sensitive) {
            this.key = key;
            this.type = type;
            this.defaultValue = defaultValue;
            this.sensitive = sensitive;
        }
    }

    /**
     * The same object is the first row of ALL, so referring to this constant and scanning ALL for
     * vista_youTubeApiKey reach one instance.
     */
    public static final Setting SETTING_YOU_TUBE_API_KEY =
            new Setting("vista_youTubeApiKey", DataType.String, "", true);

    /**
     * Arrays.asList fixes the size, and Collections.unmodifiableList also blocks set, so add,
     * remove and set on ALL throw UnsupportedOperationException. Every row has only final fields,
     * so the table cannot change after class initialisation. Nothing here rejects a repeated key,
     * so a new row needs a key that is not already listed. Worked row: new
     * Setting("vista_passwordMinLength", DataType.Integer, 6) gives key vista_passwordMinLength,
     * type Integer, defaultValue Integer 6 and sensitive false. Boolean defaults take either
     * state, for instance vista_loyaltyEnabled true and vista_braintreeEnabled false. The
     * vista_paymentMethod default "NATIVE" is a name that PaymentMethod.parse maps to NATIVE, and
     * a stored "web" would map to WEB.
     */
    public static final List<Setting> ALL = Collections.unmodifiableList(Arrays.asList(
            SETTING_YOU_TUBE_API_KEY,
            new Setting("local_apiHashingKey", DataType.String, ""),
            new Setting("local_connectSecurityToken", DataType.String, ""),
            new Setting("local_defaultAdvertisingUrl", DataType.String, ""),
            new Setting("local_disableRememberThirdPartyTicketCardNumbers", DataType.Boolean, false),
            new Setting("local_hideGeneralFeedbackOption", DataType.Boolean, false),
            new Setting("local_ocbcPayAnyoneEnabled", DataType.Boolean, false),
            new Setting("local_phoneRegionCode", DataType.String, "NZ"),
            new Setting("local_prompt3DGlasses", DataType.Boolean, false),
            new Setting("vista_aboutUrl", DataType.String, ""),
            new Setting("vista_allowLoyaltyPurchasesOnly", DataType.Boolean, false),
            new Setting("vista_allowMultipleGiftCardPayments", DataType.Boolean, false),
            new Setting("vista_allowVoucherRedemption", DataType.Boolean, false),
            new Setting("vista_androidMinimumRecommendedVersion", DataType.String, ""),
            new Setting("vista_androidMinimumVersion", DataType.String, ""),
            new Setting("vista_androidStoreUrl", DataType.String, ""),
            new Setting("vista_areaNameEnabled", DataType.Boolean, false),
            new Setting("vista_askLocationOnStartup", DataType.String, "NONE"),
            new Setting("vista_autoScrollAdsSeconds", DataType.Integer, 5),
            new Setting("vista_bookingBarcodeFormat", DataType.String, "QR"),
            new Setting("vista_bookingFeeDisplayMode", DataType.String, "exclusive"),
            new Setting("vista_bookingFeeOverride", DataType.Integer, 0),
            new Setting("vista_bookingFeeOverrideMessage", DataType.String, ""),
            new Setting("vista_bookingIdentifier", DataType.String, "BookingId"),
            new Setting("vista_braintreeEnabled", DataType.Boolean, false),
            new Setting("vista_canPurchaseCompanionSeatsWithoutSpecialSeat", DataType.Boolean, false),
            new Setting("vista_cardWalletEnabled", DataType.Boolean, false),
            new Setting("vista_cdnUrl", DataType.String, "http://127.0.0.1:8080/CDN"),
            new Setting("vista_cinemaDayOffset", DataType.Integer, 0),
            new Setting("vista_clientClass", DataType.String, "CELL"),
            new Setting("vista_clientId", DataType.String, "local"),
            new Setting("vista_companionSeatPurchaseWarningTextOverride", DataType.String, ""),
            new Setting("vista_creditDisabledMessage", DataType.String, ""),
            new Setting("vista_currencySymbol", DataType.String, "$"),
            new Setting("vista_dataRefreshInterval", DataType.Integer, 60),
            new Setting("vista_deliveryWaitTimeMsg", DataType.String, ""),
            new Setting("vista_disableForceHttps", DataType.Boolean, true),
            new Setting("vista_disableSeatGapValidation", DataType.Boolean, false),
            new Setting("vista_emailFieldRequired", DataType.String, "REQUIRED"),
            new Setting("vista_enableAnalyticsTracking", DataType.Boolean, false),
            new Setting("vista_enableAnalyticsTrackingPromptOnFirstLaunch", DataType.Boolean, true),
            new Setting("vista_enableSeatFirstOrdering", DataType.Boolean, false),
            new Setting("vista_enforceTicketingFlow", DataType.Boolean, false),
            new Setting("vista_excludeID", DataType.String, ""),
            new Setting("vista_externalSignUpURL", DataType.String, ""),
            new Setting("vista_feedbackSubject", DataType.String, ""),
            new Setting("vista_feedbackToEmailAddress", DataType.String, ""),
            new Setting("vista_firebaseDynamicLinkBaseUrl", DataType.String, ""),
            new Setting("vista_firstPage", DataType.String, "MOVIES"),
            new Setting("vista_foodAndDrinkEnabled", DataType.String, "PICKUPANDDELIVERY"),
            new Setting("vista_foodAndDrinkInTicketing", DataType.Boolean, true),
            new Setting("vista_forceCinemaSelection", DataType.Boolean, false),
            new Setting("vista_giftCardPaymentEnabled", DataType.Boolean, false),
            new Setting("vista_giftCardPINVisible", DataType.Boolean, false),
            new Setting("vista_hideChangePassword", DataType.Boolean, false),
            new Setting("vista_hideHomeButton", DataType.Boolean, false),
            new Setting("vista_hideUpdateYourDetails", DataType.Boolean, false),
            new Setting("vista_homePageFilmSortOrder", DataType.String, "SEQUENCE"),
            new Setting("vista_homePageIncludeComingSoon", DataType.Boolean, true),
            new Setting("vista_hostUrl", DataType.String, "http://127.0.0.1:8080"),
            new Setting("vista_iosBundleId", DataType.String, ""),
            new Setting("vista_language", DataType.String, "SYSTEM_DEFAULT"),
            new Setting("vista_loginOnStartup", DataType.String, "NO"),
            new Setting("vista_loyaltyBarCodeType", DataType.String, "QR"),
            new Setting("vista_loyaltyDefaultClubID", DataType.String, ""),
            new Setting("vista_loyaltyEnabled", DataType.Boolean, true),
            new Setting("vista_loyaltyHideMessages", DataType.Boolean, false),
            new Setting("vista_loyaltyPointPaymentEnabled", DataType.Boolean, false),
            new Setting("vista_loyaltyPointsDecimals", DataType.Integer, 0),
            new Setting("vista_loyaltySignInUsingEmail", DataType.Boolean, false),
            new Setting("vista_masterpassEnabled", DataType.Boolean, false),
            new Setting("vista_maxNumberOfCinemasToLoad", DataType.Integer, 50),
            new Setting("vista_maxTicketsAllowed", DataType.Integer, 10),
            new Setting("vista_maxVoucherLength", DataType.Integer, 20),
            new Setting("vista_maxVoucherPINLength", DataType.Integer, 8),
            new Setting("vista_memberMiscRedirectURL", DataType.String, ""),
            new Setting("vista_mustFillSofa", DataType.String, "NO"),
            new Setting("vista_odataUrl", DataType.String, "http://127.0.0.1:8080/WSVistaWebClient/OData.svc"),
            new Setting("vista_orderTimeLimit", DataType.Integer, 900),
            new Setting("vista_passwordMaxLength", DataType.Integer, 20),
            new Setting("vista_passwordMinLength", DataType.Integer, 6),
            new Setting("vista_paymentMethod", DataType.String, "NATIVE"),
            new Setting("vista_posType", DataType.String, "VISTA"),
            new Setting("vista_preferences_etag_enabled", DataType.Boolean, false),
            new Setting("vista_primaryAccentColor", DataType.String, "#1565C0"),
            new Setting("vista_privacyPolicyUrl", DataType.String, ""),
            new Setting("vista_qantasPaymentAuthUrl", DataType.String, ""),
            new Setting("vista_qantasPaymentClientId", DataType.String, ""),
            new Setting("vista_qantasPaymentEnabled", DataType.Boolean, false),
            new Setting("vista_qantasPaymentMinOrderValueCents", DataType.Integer, 0),
            new Setting("vista_qantasPaymentTokenUrl", DataType.String, ""),
            new Setting("vista_resetPasswordUrl", DataType.String, ""),
            new Setting("vista_rewardTagExpiryThreshold", DataType.Integer, 7),
            new Setting("vista_rewardTagQtyThreshold", DataType.Integer, 1),
            new Setting("vista_seatGapBetweenSelection", DataType.String, "allowed"),
            new Setting("vista_seatGapFromAisle", DataType.String, "allowed"),
            new Setting("vista_seatGapFromUnavailable", DataType.String, "allowed"),
            new Setting("vista_seatHexColor_Available", DataType.String, "#FFFFFF"),
            new Setting("vista_seatHexColor_House", DataType.String, "#9E9E9E"),
            new Setting("vista_seatHexColor_Selected", DataType.String, "#2CB90F"),
            new Setting("vista_seatHexColor_Unavailable", DataType.String, "#E6E6E6"),
            new Setting("vista_seatMapCustomisationURL", DataType.String, ""),
            new Setting("vista_seatNumbersEnabled", DataType.Boolean, true),
            new Setting("vista_secondaryHexColour", DataType.String, "#FF8F00"),
            new Setting("vista_showCompanionSeatPurchaseWarning", DataType.Boolean, false),
            new Setting("vista_showLoyaltyPointsSummaryInBookingConfirmation", DataType.Boolean, false),
            new Setting("vista_showOnlyMemberTicketsWhenSignedIn", DataType.Boolean, false),
            new Setting("vista_showOrderTimer", DataType.Boolean, true),
            new Setting("vista_showSpecialSeatPurchaseWarning", DataType.Boolean, false),
            new Setting("vista_showWatchNow", DataType.Boolean, false),
            new Setting("vista_signUpOption", DataType.String, "BASIC"),
            new Setting("vista_signUpTermsAndConditionsUrl", DataType.String, ""),
            new Setting("vista_socialSharingEnabled", DataType.Boolean, true),
            new Setting("vista_specialSeatPurchaseWarningTextOverride", DataType.String, ""),
            new Setting("vista_startDayOfWeek", DataType.String, "MONDAY"),
            new Setting("vista_startMyOrderEnabled", DataType.Boolean, false),
            new Setting("vista_subscriptionURL", DataType.String, ""),
            new Setting("vista_termsAndConditions", DataType.String, "NONE"),
            new Setting("vista_termsAndConditionsUrl", DataType.String, ""),
            new Setting("vista_theme", DataType.String, "LIGHT"),
            new Setting("vista_ticketingFlow", DataType.String, "MOVIES"),
            new Setting("vista_updateUpcomingBooking", DataType.Boolean, false),
            new Setting("vista_useAttributeDescriptionForFilterList", DataType.Boolean, false),
            new Setting("vista_useBookingConfirmationPhoneField", DataType.Boolean, true),
            new Setting("vista_useLoyaltyForCustomerDetails", DataType.Boolean, false),
            new Setting("vista_vouchersRequirePINs", DataType.Boolean, false),
            new Setting("vista_watchlistEnabled", DataType.Boolean, false),
            new Setting("vista_webPaymentProvider", DataType.String, ""),
            new Setting("vista_wheelchairAccessibleInfoUrl", DataType.String, ""),
            new Setting("vista_zipCodeRequired", DataType.Boolean, false)
    ));

    /**
     * Private, so the class is never instantiated; it only carries constants.
     */
    private SettingConstants() {
    }
}
