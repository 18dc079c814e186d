package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.common.collect.ImmutableMap;

/**
 * Defines the mapping between internal Vista setting keys & external, server setting keys.
 * <p>
 * The app uses internal setting keys, which are prefixed with vista_.
 * The setting values are provided by the host, which uses external keys, e.g. prefixed with mobile_.
 */
public class SettingsMapping {

    /**
     * Prefix for external setting keys.
     */
    public static final String EXTERNAL_SETTING_KEY_PREFIX = "mobile_";

    /**
     * Prefix for internal setting keys.
     */
    public static final String INTERNAL_SETTING_KEY_PREFIX = "vista_";

    /**
     * External setting key for the Host URL.
     */
    public static final String KEY_HOST = "Mobile_HostUrl";
    private static final String KEY_CDN_URI = "CdnUri";
    private static final String KEY_LOYALTY_DEFAULT_CLUB_ID = "LoyaltyDefaultClubID";
    private static final String KEY_PASSWORD_MAX_LENGTH = "PasswordMaxLength";
    private static final String KEY_PASSWORD_MIN_LENGTH = "PasswordMinLength";
    private static final String KEY_GIFT_CARD_PAYMENT_ENABLED = "IT_GiftCardPaymentEnabled";
    private static final String KEY_LOYALTY_SIGN_IN_USING_EMAIL = "LoyaltySignInUsingEmail";
    private static final String KEY_IT_CLIENT_ID = "IT_ClientID";
    private static final String KEY_START_DAY_OF_WEEK = "StartDayOfWeek";

    /**
     * Multiple external settings may map to a single internal setting, but not all match the
     * internal pattern using the prefixes noted above.
     * <p>
     * This is a list of the "other" settings.
     */
    public static final String[] otherSettings = {
            KEY_CDN_URI,
            KEY_LOYALTY_DEFAULT_CLUB_ID,
            KEY_PASSWORD_MAX_LENGTH,
            KEY_PASSWORD_MIN_LENGTH,
            KEY_GIFT_CARD_PAYMENT_ENABLED,
            KEY_LOYALTY_SIGN_IN_USING_EMAIL,
            KEY_IT_CLIENT_ID,
            KEY_START_DAY_OF_WEEK };

    /**
     * External setting keys that are excluded from the server-provided settings.
     */
    public static final String[] excludedSettings = {
            KEY_HOST
    };

    /**
     * Built once when the class loads; if a key used in createMap is missing from
     * SettingConstants, get returns null and class loading fails.
     */
    public static final SettingsMapping DEFAULT = new SettingsMapping();

    public Map<String, List<String>> internalToExternalSettingsMap;

    private SettingsMapping() {
        createMap();
    }

    private void createMap() {
        // Case-insensitive so lookups such as "vista_cdnUrl" match whatever case the setting
        // constants use.
        internalToExternalSettingsMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (SettingConstants.Setting setting : SettingConstants.ALL) {
            // Only vista_ settings get a mapping; "vista_cdnUrl" maps first to "mobile_cdnUrl".
            if (!setting.key.startsWith(INTERNAL_SETTING_KEY_PREFIX)) {
                continue;
            }
            String key = setting.key.substring(INTERNAL_SETTING_KEY_PREFIX.length());
            ArrayList<String> values = new ArrayList<>();
            values.add(EXTERNAL_SETTING_KEY_PREFIX + key);
            internalToExternalSettingsMap.put(setting.key, values);
        }

        // Extra keys go after the mobile_ key, so the prefixed key takes precedence when both are
        // present.
        internalToExternalSettingsMap.get("vista_cdnUrl").add(KEY_CDN_URI);
        internalToExternalSettingsMap.get("vista_loyaltyDefaultClubID").add(KEY_LOYALTY_DEFAULT_CLUB_ID);
        internalToExternalSettingsMap.get("vista_passwordMaxLength").add(KEY_PASSWORD_MAX_LENGTH);
        internalToExternalSettingsMap.get("vista_passwordMinLength").add(KEY_PASSWORD_MIN_LENGTH);
        internalToExternalSettingsMap.get("vista_giftCardPaymentEnabled").add(KEY_GIFT_CARD_PAYMENT_ENABLED);
        internalToExternalSettingsMap.get("vista_loyaltySignInUsingEmail").add(KEY_LOYALTY_SIGN_IN_USING_EMAIL);
        // The default mobile_clientId is dropped so that the Android-specific key is tried first.
        internalToExternalSettingsMap.get("vista_clientId").clear();
        internalToExternalSettingsMap.get("vista_clientId").add("Mobile_ClientId_Android");
        internalToExternalSettingsMap.get("vista_clientId").add("Mobile_ClientID");
        internalToExternalSettingsMap.get("vista_clientId").add(KEY_IT_CLIENT_ID);
        internalToExternalSettingsMap.get("vista_startDayOfWeek").add(KEY_START_DAY_OF_WEEK);

        // The map becomes read-only once built, so it can be shared by all callers.
        internalToExternalSettingsMap = ImmutableMap.copyOf(internalToExternalSettingsMap);
    }

    /**
     * Converts external settings to internal settings.
     * Returns a map from internal setting keys to the value of the first matching external setting.
     *
     * @param allowedExternalSettings External settings returned from server.
     * @return Map of settings with mapped keys and values.
     */
    @SuppressWarnings({ "ForLoopReplaceableByForEach", "IfCanBeSwitch" })
    public Map<String, String> convertToInternalSettings(Map<String, String> allowedExternalSettings) {
        // The result is also case-insensitive on internal keys.
        TreeMap<String, String> settings = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for (Map.Entry<String, List<String>> entry : internalToExternalSettingsMap.entrySet()) {
            String internalKey = entry.getKey();

            // The external keys are tried in list order; the first present key wins even if its
            // value is null or empty.
            for (String externalKey : entry.getValue()) {
                // External keys are matched with the case of the incoming map, since containsKey
                // uses that map's own comparison.
                if (allowedExternalSettings.containsKey(externalKey)) {
                    settings.put(internalKey, allowedExternalSettings.get(externalKey));
                    break;
                }
            }
        }

        return settings;
    }
}
