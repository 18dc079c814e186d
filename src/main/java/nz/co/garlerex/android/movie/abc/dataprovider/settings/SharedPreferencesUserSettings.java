/*
 * Keeps one process-wide set of user settings in Android SharedPreferences, split across two
 * stores: the default preference store for flags, counters, customer details, favourites and the
 * site group, and a store named by PREF_VISTA that holds the four card fields, each encrypted with
 * CardCipher. init(Context) must run before any other call, because both stores are reached
 * through the context and preferences it sets. The typed readers getBoolean, getInt and getString
 * take their fallback values from immutable default maps built in the static blocks. Favourite
 * cinema ids are also cached in memory after the first read or write.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import unnamed.CardCipher;
import unnamed.HashAndStringHelper;
import com.google.common.collect.ImmutableMap;
import unnamed.JsonConverter;
import unnamed.JsonEncoder;
import unnamed.StringUtils2;

/**
 * Uses two preference stores: the default shared prefs store, and a legacy store that holds the saved card details.
 */
public enum SharedPreferencesUserSettings implements UserFilterSettings, UserCreditCardSettings,
        UserNotificationSettings {
    /**
     * The single enum constant is the shared instance; its instance fields stay null until init is
     * called on it.
     */
    INSTANCE;

    private static final boolean DEFAULT_PREF_SEND_ANALYTICS_FEEDBACK_ENABLED = true;
    private static final boolean DEFAULT_SHOWN_ANALYTICS_TRACKING_PROMPT_ON_FIRST_LAUNCH = false;

    private static final String KEY_SHOWN_ANALYTICS_TRACKING_PROMPT_ON_FIRST_LAUNCH = "vista_shown_analyticsTrackingPromptOnFirstLaunch";
    private static final String KEY_NAVIGATED_MAIN_FLOW = "shared_preference_navigated_main_flow";
    private static final String KEY_OPENED_REGION_SELECTOR_AT_LEAST_ONCE = "vista_openedRegionSelectorAtLeastOnce";

    private static final String KEY_SITE_GROUP_JSON = "vista_siteGroupJson";

    /**
     * Read through getBoolean, so this key needs an entry in booleanDefaults, which gives it true.
     */
    public static final String PREF_SEND_ANALYTICS_FEEDBACK_ENABLED
            = "vista_pref_send_analytics_feedback_enabled";

    /**
     * Name of the legacy preference store; set in {@link #init(Context)}.
     */
    public static String PREF_VISTA = "";

    // push notification
    public static final String PREF_NOTIFICATION_ENABLED_BY_SYSTEM = "vista_pref_notification_enabled_by_system";

    /**
     * Read through getBoolean; its default of true comes from booleanDefaults.
     */
    public static final String PREF_NOTIFICATION_ENABLED = "vista_pref_notification_enabled";
    private static final boolean DEFAULT_NOTIFICATION_ENABLED = true;

    private static final String PREF_NOTIFICATION_LIGHT_ENABLED = "vista_pref_notification_light_enabled";
    private static final boolean DEFAULT_NOTIFICATION_LIGHT_ENABLED = true;

    private static final String PREF_NOTIFICATION_SOUND_ENABLED = "vista_pref_notification_sound_enabled";
    private static final boolean DEFAULT_NOTIFICATION_SOUND_ENABLED = true;

    private static final String PREF_NOTIFICATION_VIBRATION_ENABLED = "vista_pref_notification_vibrate_enabled";
    private static final boolean DEFAULT_NOTIFICATION_VIBRATION_ENABLED = true;

    private static final String KEY_FIRST_NAME = "shared_preference_key_first_name";
    private static final String KEY_LAST_NAME = "shared_preference_key_last_name";
    private static final String KEY_EMAIL = "shared_preference_key_email";
    private static final String KEY_PHONE = "shared_preference_key_phone";

    /**
     * These four keys live only in the store named by PREF_VISTA, and their values are always
     * written as CardCipher output, never as plain text.
     */
    private static final String PREF_CARD_HOLDER_NAME = "card holder name";
    private static final String PREF_CARD_NUMBER = "card number";
    private static final String PREF_CARD_EXPIRY_MONTH = "card expiry month";
    private static final String PREF_CARD_EXPIRY_YEAR = "card expiry year";

    private static final String KEY_HAS_SHOWN_FILTER = "shared_preference_has_shown_filter";

    private static final String KEY_FAVOURITE_CINEMAS = "vista_favouriteCinemas";
    /**
     * An empty JSON array, so the first read through Gson parses to an empty list rather than
     * failing or giving null.
     */
    private static final String DEFAULT_FAVOURITE_CINEMAS = "[]";

    private static final String KEY_RECOMMENDATION_UPGRADE_CANCELED_TIME = "recommendation_upgrade_canceled_time";

    private static final String KEY_RUN_COUNT = "vista_runCount";

    /**
     * In-memory copy of the favourite ids: null until getFavouriteCinemas parses the stored JSON
     * or setFavouriteCinemas assigns it. After that, reads skip the preference store.
     */
    private List<String> mFavouriteCinemaIds;

    /**
     * Set by init and used to open the card store and to query notification permission, so both
     * fail before init has run.
     */
    private Context mApplicationContext;
    private SharedPreferences mSharedPrefs;

    private static Map<String, String> stringDefaults = new HashMap<String, String>();

    static {
        stringDefaults.put(KEY_FAVOURITE_CINEMAS, DEFAULT_FAVOURITE_CINEMAS);
        // Replaces the mutable map with an immutable copy, so defaults cannot change after class
        // initialisation; every default must be put before this line.
        stringDefaults = ImmutableMap.copyOf(stringDefaults);
    }

    private static Map<String, Boolean> booleanDefaults = new HashMap<String, Boolean>();

    static {
        booleanDefaults.put(PREF_NOTIFICATION_ENABLED, DEFAULT_NOTIFICATION_ENABLED);
        // The system-permission flag uses the same default as the user's push flag, true, until
        // checkPushEnabledBySystem stores the real value.
        booleanDefaults.put(PREF_NOTIFICATION_ENABLED_BY_SYSTEM, DEFAULT_NOTIFICATION_ENABLED);
        booleanDefaults.put(PREF_NOTIFICATION_LIGHT_ENABLED, DEFAULT_NOTIFICATION_LIGHT_ENABLED);
        booleanDefaults.put(PREF_NOTIFICATION_SOUND_ENABLED, DEFAULT_NOTIFICATION_SOUND_ENABLED);
        booleanDefaults.put(PREF_NOTIFICATION_VIBRATION_ENABLED, DEFAULT_NOTIFICATION_VIBRATION_ENABLED);
        booleanDefaults.put(PREF_SEND_ANALYTICS_FEEDBACK_ENABLED, DEFAULT_PREF_SEND_ANALYTICS_FEEDBACK_ENABLED);
        booleanDefaults.put(KEY_SHOWN_ANALYTICS_TRACKING_PROMPT_ON_FIRST_LAUNCH, DEFAULT_SHOWN_ANALYTICS_TRACKING_PROMPT_ON_FIRST_LAUNCH);
        booleanDefaults = ImmutableMap.copyOf(booleanDefaults);
    }

    private static Map<String, Integer> integerDefaults = new HashMap<String, Integer>();

    static {
        // The run count starts at 0; getRunCount and increaseRunCount pass the same 0 directly.
        integerDefaults.put(KEY_RUN_COUNT, 0);
        integerDefaults = ImmutableMap.copyOf(integerDefaults);
    }

    /**
     * The default is looked up on every call. A key missing from booleanDefaults therefore throws
     * even when a value is stored for it. The Boolean result is unboxed by boolean callers.
     */
    private Boolean getBoolean(String key) {
        return getSharedPrefs().getBoolean(key, getDefaultBooleanForKey(key));
    }

    /**
     * Guards the rule that every key read through getBoolean has a registered default; an
     * unregistered key throws IllegalStateException instead of silently falling back.
     */
    private static Boolean getDefaultBooleanForKey(String key) {
        if (!booleanDefaults.containsKey(key)) {
            throw new IllegalStateException(
                String.format(
                    "You must specify a default Boolean value for key %s. This is done in the static initialiser block for this class.",
                    key));
        }

        return booleanDefaults.get(key);
    }

    /**
     * Same rule as the Boolean lookup, applied to integerDefaults.
     */
    private static int getDefaultIntegerForKey(String key) {
        if (!integerDefaults.containsKey(key)) {
            throw new IllegalStateException(
                    String.format(
                            "You must specify a default integer value for key %s. This is done in the static initialiser block for this class.",
                            key));
        }

        return integerDefaults.get(key);
    }

    /**
     * Same rule as the Boolean lookup, applied to stringDefaults; getString relies on it for the
     * favourites JSON.
     */
    private static String getDefaultStringForKey(String key) {
        if (!stringDefaults.containsKey(key)) {
            throw new IllegalStateException(
                String.format(
                    "You must specify a default String value for key %s. This is done in the static initialiser block for this class.",
                    key));
        }

        return stringDefaults.get(key);
    }

    /**
     * Reads an int with its registered default from integerDefaults, for example 0 for the run
     * count.
     */
    private int getInt(String key) {
        return getSharedPrefs().getInt(key, getDefaultIntegerForKey(key));
    }

    /**
     * Opens the card store by the name built in init; before init, mApplicationContext is null and
     * the name is still empty.
     */
    private SharedPreferences getLegacySmudgeSharedPrefs() {
        return mApplicationContext.getSharedPreferences(PREF_VISTA,
            Context.MODE_PRIVATE);
    }

    /**
     * Every reader and writer of the default store goes through this check, so using the settings
     * before init is reported here rather than later.
     */
    private SharedPreferences getSharedPrefs() {
        StringUtils2.checkNotNull(mSharedPrefs,
            "You must initialise UserSettings with an application context.");
        return mSharedPrefs;
    }

    private String getString(String key) {
        return getSharedPrefs().getString(key, getDefaultStringForKey(key));
    }

    @Deprecated
    public void addFavorite(String cinemaId) {
        // Works on a copy because getFavouriteCinemas returns the cached list itself. An id
        // already present causes no write, so the list holds no duplicates added here.
        final List<String> favourites = new ArrayList<String>(getFavouriteCinemas());
        if (!favourites.contains(cinemaId)) {
            favourites.add(cinemaId);
            setFavouriteCinemas(favourites);
        }
    }

    @Override
    public void checkPushEnabledBySystem() {
        // Asks the system whether this app may post notifications and records the answer.
        // isPushEnabledBySystem then reflects the last check and reads true until this has run
        // once.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mApplicationContext);
        boolean hasPermissionToPostNotifications = notificationManagerCompat.areNotificationsEnabled();

        getSharedPrefs().edit().putBoolean(PREF_NOTIFICATION_ENABLED_BY_SYSTEM, hasPermissionToPostNotifications)
                .apply();
    }

    @Override
    public void clear() {
        // Removes only the four card entries from the card store; customer details and flags in
        // the default store are left as they are.
        getLegacySmudgeSharedPrefs()
            .edit()
            .remove(PREF_CARD_HOLDER_NAME)
            .remove(PREF_CARD_NUMBER)
            .remove(PREF_CARD_EXPIRY_MONTH)
            .remove(PREF_CARD_EXPIRY_YEAR)
            .apply();
    }

    /**
     * A new CustomerDetail has all four fields set to "", so afterwards getCustomerDetail returns
     * empty strings and isEmpty is true.
     */
    public void clearCustomerDetail() {
        setCustomerDetail(new UserSettings.CustomerDetail());
    }

    public Date getCancelUpgradeTime() {
        // With no stored value the fallback 0 gives a Date at the epoch start.
        // setRespondUpgradeTime writes the millisecond value read here.
        long canceledTime = getSharedPrefs().getLong(KEY_RECOMMENDATION_UPGRADE_CANCELED_TIME, 0);
        Date data = new Date();
        data.setTime(canceledTime);
        return data;
    }

    @Override
    public String getCardExpiryMonth() {
        // A missing entry passes an empty string to CardCipher.decrypt; stored entries are the
        // output of CardCipher.encrypt.
        String encryptedCardExpiryMonth = getLegacySmudgeSharedPrefs().getString(PREF_CARD_EXPIRY_MONTH, "");
        return CardCipher.decrypt(encryptedCardExpiryMonth);
    }

    @Override
    public String getCardExpiryYear() {
        String encryptedCardExpiryYear = getLegacySmudgeSharedPrefs().getString(PREF_CARD_EXPIRY_YEAR, "");
        return CardCipher.decrypt(encryptedCardExpiryYear);
    }

    @Override
    public String getCardHolderName() {
        String encryptedCardName = getLegacySmudgeSharedPrefs().getString(PREF_CARD_HOLDER_NAME, "");
        return CardCipher.decrypt(encryptedCardName);
    }

    @Override
    public String getCardNumber() {
        String encryptedCardNumber = getLegacySmudgeSharedPrefs().getString(PREF_CARD_NUMBER, "");
        return CardCipher.decrypt(encryptedCardNumber);
    }

    @NonNull
    public UserSettings.CustomerDetail getCustomerDetail() {
        // Each missing key reads as "", matching the non-null field defaults of CustomerDetail.
        SharedPreferences sharedPreferences = getSharedPrefs();
        UserSettings.CustomerDetail customerDetail = new UserSettings.CustomerDetail();
        customerDetail.firstName = sharedPreferences.getString(KEY_FIRST_NAME, "");
        customerDetail.lastName = sharedPreferences.getString(KEY_LAST_NAME, "");
        customerDetail.email = sharedPreferences.getString(KEY_EMAIL, "");
        customerDetail.phone = sharedPreferences.getString(KEY_PHONE, "");

        return customerDetail;
    }

    @Deprecated
    public List<String> getFavouriteCinemas() {
        // Parses the stored JSON into a List<String> once, for example "[\"a\",\"b\"]" to [a, b].
        // Later calls return the same cached list object.
        if (mFavouriteCinemaIds == null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            mFavouriteCinemaIds = gson.fromJson(getString(KEY_FAVOURITE_CINEMAS), listType);
        }

        return mFavouriteCinemaIds;
    }

    public boolean getHasShownFilter() {
        // Reads false until setHasShownFilter stores a value.
        return getSharedPrefs().getBoolean(KEY_HAS_SHOWN_FILTER, false);
    }

    @Override
    public String getMaskedCardNumber() {
        // Takes the last four characters of the decrypted number, for example "1234567890123456"
        // gives "3456", and hands them to HashAndStringHelper.mask with the fixed pattern; a null
        // or empty number returns "".
        String cardNumber = getCardNumber();
        if (StringUtils2.isNullOrEmpty(cardNumber)) return "";
        String cardTail = cardNumber.substring(cardNumber.length() - 4);
        return HashAndStringHelper.mask("............", cardTail);
    }

    @Nullable
    public MainFlow getNavigatedMainFlow() {
        // A missing key is read as "" and handed to MainFlow.Companion.fromString; the method is
        // annotated to allow a null result.
        String mainFlowRaw = getSharedPrefs().getString(KEY_NAVIGATED_MAIN_FLOW, "");
        return MainFlow.Companion.fromString(mainFlowRaw);
    }

    public int getRunCount() {
        // Reads the counter directly with 0 as the fallback, the same value registered in
        // integerDefaults.
        return getSharedPrefs().getInt(KEY_RUN_COUNT, 0);
    }

    @Override
    public SiteGroupEntity getSiteGroup() {
        // A null fallback tells an unset or removed site group apart from stored JSON;
        // setSiteGroup(null) removes the key, so this returns null afterwards.
        String siteGroupJSON = getSharedPrefs().getString(KEY_SITE_GROUP_JSON, null);
        if (siteGroupJSON == null) {
            return null;
        } else {
            return JsonConverter.fromJson(siteGroupJSON, SiteGroupEntity.class);
        }
    }

    @Override
    public boolean hasOpenedCinemaFilterAtLeastOnce() {
        // Reads false until setHasOpenedCinemaFilterAtLeastOnce stores true; nothing in this class
        // sets it back to false.
        return getSharedPrefs().getBoolean(KEY_OPENED_REGION_SELECTOR_AT_LEAST_ONCE, false);
    }

    public boolean hasOptedInForAnalyticsTracking() {
        // Registered default is true, so tracking reads as opted in until
        // setHasOptedInForAnalyticsTracking stores false.
        return getBoolean(PREF_SEND_ANALYTICS_FEEDBACK_ENABLED);
    }

    public boolean hasShownAnalyticsTrackingPromptOnFirstLaunch() {
        return getBoolean(KEY_SHOWN_ANALYTICS_TRACKING_PROMPT_ON_FIRST_LAUNCH);
    }

    @Override
    public boolean haveSavedCard() {
        // A card counts as saved when both the decrypted holder name and the decrypted number are
        // non-empty; the expiry fields are not checked.
        return !StringUtils2.isNullOrEmpty(getCardHolderName()) &&
                !StringUtils2.isNullOrEmpty(getCardNumber());
    }

    public void increaseRunCount() {
        // Reads, adds one and writes back; for example 3 becomes 4. apply updates the in-memory
        // value at once and writes to disk in the background.
        int currentCount = getSharedPrefs().getInt(KEY_RUN_COUNT, 0);
        int newCount = currentCount + 1;
        getSharedPrefs().edit().putInt(KEY_RUN_COUNT, newCount).apply();
    }

    /**
     * Sets the default store and the context first, then builds the card store name from a fixed
     * prefix and the package name. A second call replaces all three.
     */
    public void init(Context context) {
        StringUtils2.checkNotNull(
                context,
                "You must initialise UserSettings with a valid application context."
        );

        mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mApplicationContext = context;

        PREF_VISTA = HashAndStringHelper
                .builder("vista")
                .append(context.getPackageName())
                .toString();
    }

    /**
     * Only the context is checked; init sets it together with the default store.
     */
    public boolean isInitialised() {
        return mApplicationContext != null;
    }

    @Override
    public boolean isPushEnabled() {
        // Registered default is true, so push notifications read as enabled until the user turns
        // them off.
        return getBoolean(PREF_NOTIFICATION_ENABLED);
    }

    @Override
    public boolean isPushEnabledBySystem() {
        return getBoolean(PREF_NOTIFICATION_ENABLED_BY_SYSTEM);
    }

    @Override
    public boolean isPushLightEnabled() {
        return getBoolean(PREF_NOTIFICATION_LIGHT_ENABLED);
    }

    @Override
    public boolean isPushSoundEnabled() {
        return getBoolean(PREF_NOTIFICATION_SOUND_ENABLED);
    }

    @Override
    public boolean isPushVibrationEnabled() {
        return getBoolean(PREF_NOTIFICATION_VIBRATION_ENABLED);
    }

    @Deprecated
    public void removeFavorite(String cinemaId) {
        // List.remove returns true only when the id was present, and then removes only its first
        // occurrence; nothing is written otherwise.
        List<String> favourites = new ArrayList<String>(getFavouriteCinemas());
        if (favourites.remove(cinemaId)) {
            setFavouriteCinemas(favourites);
        }
    }

    @Override
    public void setCardExpiryMonth(@Nullable String cardExpiryMonth) {
        // A null value is stored as the encryption of "". commit writes synchronously, and its
        // boolean result is not used.
        if (cardExpiryMonth == null) cardExpiryMonth = "";

        SharedPreferences.Editor editor = getLegacySmudgeSharedPrefs().edit();
        String encryptedValue = CardCipher.encrypt(cardExpiryMonth);

        editor.putString(PREF_CARD_EXPIRY_MONTH, encryptedValue);
        editor.commit();
    }

    @Override
    public void setCardExpiryYear(@Nullable String cardExpiryYear) {
        // Null is handled as in the other card setters, but this one writes with apply, so the
        // disk write happens in the background.
        if (cardExpiryYear == null) cardExpiryYear = "";
        SharedPreferences.Editor editor = getLegacySmudgeSharedPrefs().edit();
        String encryptedValue = CardCipher.encrypt(cardExpiryYear);

        editor.putString(PREF_CARD_EXPIRY_YEAR, encryptedValue);
        editor.apply();
    }

    @Override
    public void setCardHolderName(@Nullable String cardHolderName) {
        if (cardHolderName == null) cardHolderName = "";
        SharedPreferences.Editor editor = getLegacySmudgeSharedPrefs().edit();
        String encryptedValue = CardCipher.encrypt(cardHolderName);

        editor.putString(PREF_CARD_HOLDER_NAME, encryptedValue);
        editor.commit();
    }

    @Override
    public void setCardNumber(@Nullable String cardNumber) {
        if (cardNumber == null) cardNumber = "";
        SharedPreferences.Editor editor = getLegacySmudgeSharedPrefs().edit();
        String encryptedValue = CardCipher.encrypt(cardNumber);

        editor.putString(PREF_CARD_NUMBER, encryptedValue);
        editor.commit();
    }

    /**
     * All four fields go through one editor, so they are applied together.
     */
    public void setCustomerDetail(@NonNull UserSettings.CustomerDetail customerDetail) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString(KEY_FIRST_NAME, customerDetail.firstName);
        editor.putString(KEY_LAST_NAME, customerDetail.lastName);
        editor.putString(KEY_EMAIL, customerDetail.email);
        editor.putString(KEY_PHONE, customerDetail.phone);
        editor.apply();
    }

    @Deprecated
    public void setFavouriteCinemas(List<String> favouriteCinemaIds) {
        // The cache keeps the caller's list object itself, so later getFavouriteCinemas calls
        // return that same object. The JSON form is then written with commit.
        mFavouriteCinemaIds = favouriteCinemaIds;
        Gson gson = new Gson();
        getSharedPrefs().edit().putString(KEY_FAVOURITE_CINEMAS, gson.toJson(favouriteCinemaIds)).commit();
    }

    @Override
    public void setHasOpenedCinemaFilterAtLeastOnce() {
        // If it's already true we don't need to update it.
        if (!hasOpenedCinemaFilterAtLeastOnce()) {
            getSharedPrefs()
                .edit()
                .putBoolean(KEY_OPENED_REGION_SELECTOR_AT_LEAST_ONCE, true)
                .commit();
        }
    }

    /**
     * Stores the value that hasOptedInForAnalyticsTracking reads back.
     */
    public void setHasOptedInForAnalyticsTracking(Boolean hasOptedInForAnalyticsTracking) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean(
                PREF_SEND_ANALYTICS_FEEDBACK_ENABLED,
                hasOptedInForAnalyticsTracking
        );
        editor.apply();
    }

    public void setHasShownAnalyticsTrackingPromptOnFirstLaunch(Boolean hasShownAnalyticsTrackingPromptOnFirstLaunch) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean(
                KEY_SHOWN_ANALYTICS_TRACKING_PROMPT_ON_FIRST_LAUNCH,
                hasShownAnalyticsTrackingPromptOnFirstLaunch
        );
        editor.apply();
    }

    public void setHasShownFilter(boolean hasShownFilter) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean(KEY_HAS_SHOWN_FILTER, hasShownFilter);
        editor.apply();
    }

    /**
     * Stores the raw string that getNavigatedMainFlow turns back into a MainFlow through
     * fromString.
     */
    public void setNavigatedMainFlow(@NonNull MainFlow navigatedMainFlow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString(KEY_NAVIGATED_MAIN_FLOW, navigatedMainFlow.getRawValue());
        editor.apply();
    }

    /**
     * Writes the same key that getCancelUpgradeTime reads, as milliseconds since the epoch.
     */
    public void setRespondUpgradeTime(@NonNull Date date) {
        getSharedPrefs().edit().putLong(KEY_RECOMMENDATION_UPGRADE_CANCELED_TIME, date.getTime()).apply();
    }

    @Override
    public void setSiteGroup(SiteGroupEntity siteGroup) {
        // A non-null group is stored as JSON from JsonEncoder, and null removes the key, so
        // getSiteGroup mirrors the last value set.
        if (siteGroup != null) {
            getSharedPrefs().edit()
                    .putString(KEY_SITE_GROUP_JSON, JsonEncoder.toJson(siteGroup)).commit();
        } else {
            getSharedPrefs().edit().remove(KEY_SITE_GROUP_JSON).commit();
        }
    }
}
