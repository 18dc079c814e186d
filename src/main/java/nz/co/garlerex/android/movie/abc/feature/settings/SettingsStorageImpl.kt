/*
 * Keeps the app's settings in SharedPreferences, with a default for each key, split by type, built
 * from SettingConstants.ALL when the object is created. The typed getters fall back to those
 * defaults and throw IllegalStateException for keys that have none. storeJsonSettings writes a
 * JSON object of settings through type-specific mappers, uppercasing some string values and
 * encrypting sensitive strings. While it writes, it detaches the change listener, then commits in
 * one step and posts a single SettingsUpdatedEvent(null) if it counted any change. Once registered
 * again, the listener posts one event per changed known key. A separate int under a local key
 * records the installed version.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.IOException
import java.io.StringWriter
import java.util.Date
import java.util.TreeMap
import nz.co.garlerex.android.movie.abc.Encryption
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.dataprovider.settings.EmailField
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FirstPage
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.Language
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentMethod
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PromptOption
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SettingConstants
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SignUpOption
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TermsAndConditionsOption
import nz.co.garlerex.android.movie.abc.dataprovider.settings.Theme
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingFlow
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.eventbus.events.SettingsUpdatedEvent
import nz.co.garlerex.android.movie.abc.utils.SharedPreferencesExt
import nz.co.garlerex.android.movie.abc.utils.orFalse
import com.google.zxing.BarcodeFormat
import com.google.common.collect.ImmutableMap
import com.google.inject.Inject
import org.apache.commons.io.IOUtils
import unnamed.Logger

/**
 * Written by setCurrentVersion and read by newVersionInstalled; it is kept apart from the settings
 * declared in SettingConstants.
 */
private const val KEY_LATEST_VERSION_HASH = "local_latestVersionHash"

class SettingsStorageImpl @Inject
constructor(
        private val sharedPreferences: SharedPreferences,
        private val bus: BusInterface,
        private val jsonMappers: JsonElementMapper,
        private val contextProvider: IContextProvider,
        private var encryption: Encryption
) : SettingsStorage {

    // Set to the current time by storeJsonSettings, but only when its checkLastUpdateDate argument
    // is true.
    private var mLatestServiceSettingsDate: Date? = null

    // Sensitive flag per declared key; lookups go through orFalse, so a key missing from this map
    // is stored in plain form.
    private val settingsSensitive = HashMap<String, Boolean>()

    // These three default maps are vars only so that init can swap them for immutable copies;
    // lookups in them are case-sensitive, unlike the TreeMaps below.
    private var stringDefaults: MutableMap<String, String> = HashMap()
    private var booleanDefaults: MutableMap<String, Boolean> = HashMap()
    private var integerDefaults: MutableMap<String, Int> = HashMap()
    // Case-insensitive cache that holds only the parsed theme and language, written at the end of
    // each storeJsonSettings; a key present here is not counted toward keysChanged.
    private val cachedSettingValues = TreeMap<String, Any>(String.CASE_INSENSITIVE_ORDER)
    // Only membership is checked, never the mapped class: string values for these keys are
    // uppercased before storing, and the case-insensitive order lets "VISTA_THEME" match too.
    private val upperCaseSettings = TreeMap<String, Class<*>>(String.CASE_INSENSITIVE_ORDER)
    // Posts one event naming the changed key; a null key, as SharedPreferences passes after
    // clear(), and unknown keys are ignored.
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
        if (s != null && isKeyKnown(s)) {
            bus.post(SettingsUpdatedEvent(s))
        }
    }

    init {

        // A type outside the three handled ones gets no default, so getBool, getInt and getString
        // throw for that key; a default whose runtime type does not match its declared type fails
        // the cast here with ClassCastException.
        for (settingConstant in SettingConstants.ALL) {
            val key = settingConstant.key
            settingsSensitive.put(key, settingConstant.sensitive)
            when (settingConstant.type) {
                SettingConstants.DataType.Boolean -> booleanDefaults.put(key, settingConstant.defaultValue as Boolean)
                SettingConstants.DataType.Integer -> integerDefaults.put(key, settingConstant.defaultValue as Int)
                SettingConstants.DataType.String -> stringDefaults.put(key, settingConstant.defaultValue as String)
                else -> {
                }
            }
        }

        // After this point the maps reject writes, so every default has to be declared through
        // SettingConstants.
        stringDefaults = ImmutableMap.copyOf(stringDefaults)
        booleanDefaults = ImmutableMap.copyOf(booleanDefaults)
        integerDefaults = ImmutableMap.copyOf(integerDefaults)


        upperCaseSettings.put("vista_theme", Theme::class.java)
        upperCaseSettings.put("vista_language", Language::class.java)
        upperCaseSettings.put("vista_paymentMethod", PaymentMethod::class.java)
        upperCaseSettings.put("vista_emailFieldRequired", EmailField::class.java)
        upperCaseSettings.put("vista_bookingBarcodeFormat", BarcodeFormat::class.java)
        upperCaseSettings.put("vista_askLocationOnStartup", PromptOption::class.java)
        upperCaseSettings.put("vista_ticketingFlow", TicketingFlow::class.java)
        upperCaseSettings.put("vista_loyaltyBarCodeType", BarcodeFormat::class.java)
        upperCaseSettings.put("vista_termsAndConditions", TermsAndConditionsOption::class.java)
        upperCaseSettings.put("vista_firstPage", FirstPage::class.java)
        upperCaseSettings.put("vista_homePageFilmSortOrder", FilmSortOrder::class.java)
        upperCaseSettings.put("vista_signUpOption", SignUpOption::class.java)
        upperCaseSettings.put("vista_foodAndDrinkEnabled", FoodAndDrinkMode::class.java)

    }

    // Fails loudly rather than guessing a value, so each key read through the default-based
    // getters has to be declared with a matching type.
    private fun getDefaultBooleanForKey(key: String): Boolean {
        return booleanDefaults[key] ?:
                throw IllegalStateException(
                        "You must specify a default boolean value for key %s. This is done in the static initialiser block for this class."
                                .format(key))
    }

    private fun getDefaultIntegerForKey(key: String): Int {
        return integerDefaults[key] ?:
                throw IllegalStateException(
                        "You must specify a default integer value for key %s. This is done in the static initialiser block for this class."
                                .format(key))
    }

    private fun getDefaultStringForKey(key: String): String {
        return stringDefaults[key] ?:
                throw IllegalStateException(
                        "You must specify a default String value for key %s. This is done in the static initialiser block for this class."
                                .format(key))
    }

    // Decides which preference changes the listener reports; a key counts as known if it has a
    // default of any of the three types.
    private fun isKeyKnown(key: String): Boolean =
            when {
                stringDefaults.containsKey(key) -> true
                integerDefaults.containsKey(key) -> true
                booleanDefaults.containsKey(key) -> true
                else -> false
            }

    // The default is worked out before the preference lookup, so an undeclared key throws even
    // when a value is stored under it.
    override fun getBool(key: String): Boolean = sharedPreferences.getBoolean(key, getDefaultBooleanForKey(key))


    override fun getInt(key: String): Int = sharedPreferences.getInt(key, getDefaultIntegerForKey(key))

    // Reads the bundled raw local_config resource as UTF-8 text; on IOException it logs the error
    // and returns null.
    override val localSettings: String? get() {
        try {
            val stream = contextProvider.applicationContext.resources.openRawResource(R.raw.local_config)

            val writer = StringWriter()
            IOUtils.copy(stream, writer, "UTF-8")

            return writer.toString()
        } catch (e: IOException) {
            Logger.log.error(e, "readLocalJson --> IOException")
        }
        return null

    }

    // The Elvis fallback covers a null coming back from SharedPreferences; both default lookups
    // throw for an undeclared key.
    override fun getString(key: String): String =
            sharedPreferences.getString(key, getDefaultStringForKey(key))
                    ?: getDefaultStringForKey(key)

    // Overwrites every declared key with its default and encrypts sensitive strings; apply()
    // writes in the background, and the listener, if registered, fires for each key.
    override fun loadDefaults() {

        val editor = sharedPreferences.edit()
        for ((key, value) in stringDefaults) {
            if (settingsSensitive[key].orFalse()) {
                SharedPreferencesExt.putSensitiveString(editor, key, value, encryption)
            } else {
                editor.putString(key, value)
            }
        }
        for ((key, value) in booleanDefaults) {
            editor.putBoolean(key, value)
        }

        for ((key, value) in integerDefaults) {
            editor.putInt(key, value)
        }
        editor.apply()
    }

    override fun migrate() {
        // Resets keys whose stored value cannot be read as a String.
        try {
            // A value of another type stored under this key makes getString throw
            // ClassCastException. Each key has its own editor, so repairing one does not depend on
            // the other.
            sharedPreferences.getString("vista_loginOnStartup", null)
        } catch (e: Exception) {
            Logger.log.info("migrate for preference key vista_loginOnStartup")
            val editor = sharedPreferences.edit()
            editor.putString("vista_loginOnStartup", "NO")
            editor.apply()
        }

        try {
            sharedPreferences.getString("vista_mustFillSofa", null)
        } catch (e: Exception) {
            Logger.log.info("migrate for preference key vista_mustFillSofa")
            val editor = sharedPreferences.edit()
            editor.putString("vista_mustFillSofa", "YES")
            editor.apply()
        }
    }

    // Returns true when no version has been stored yet; otherwise it compares the stored int with
    // a fixed constant, so after setCurrentVersion(5) the result is true unless that constant
    // equals 5. The fallback 0 is never used, because contains was checked first.
    override fun newVersionInstalled(): Boolean {
        if (!sharedPreferences.contains(KEY_LATEST_VERSION_HASH)) {
            return true
        }
        return 1477473068 != sharedPreferences.getInt(KEY_LATEST_VERSION_HASH, 0)
    }

    // storeJsonSettings calls this after its commit, pairing it with unregisterKeyChangeListener
    // at the start.
    override fun registerKeyChangeListener() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun setCurrentVersion(currentVersion: Int) {

        val editor = sharedPreferences.edit()
        editor.putInt(KEY_LATEST_VERSION_HASH, currentVersion)
        editor.apply()

    }

    // A null input returns false before the listener is touched. A throw from inside the loop
    // leaves the edits uncommitted and the listener unregistered.
    override fun storeJsonSettings(newSettings: JsonObject?, checkLastUpdateDate: Boolean): Boolean {

        if (newSettings == null) {
            return false
        }

        var saveSucceeded: Boolean
        var keysChanged = 0
        unregisterKeyChangeListener()

        val editor = sharedPreferences.edit()

        for ((key, value1) in newSettings.entrySet()) {
            // Gson represents JSON null as JsonNull rather than Kotlin null, and JsonNull is not
            // primitive, so it ends in the throw in the outer else branch.
            val value = value1!!
            var mapper: VistaSettings.JsonElementMapper<JsonPrimitive>? = null
            var returnVal: JsonPrimitive
            when {
                value.isJsonPrimitive -> {
                    when {
                        // A primitive whose key has no mapper is skipped without any write or
                        // count.
                        jsonMappers.mappers.containsKey(key) -> {
                            mapper = jsonMappers.mappers[key]
                            when (mapper) {
                                // Booleans are written only when they differ from the stored
                                // value, or from the declared default (false if none). For
                                // example, stored true and JSON "false" give a write and, if the
                                // key is not cached, keysChanged goes to 1.
                                jsonMappers.boolMapper -> {
                                    val existingVal: Boolean
                                    existingVal = sharedPreferences.getBoolean(key,
                                            when {
                                                booleanDefaults.containsKey(key) -> booleanDefaults[key]
                                                else -> {
                                                    false
                                                }
                                            } ?: false)
                                    returnVal = jsonMappers.boolMapper.mapStringToJsonElement(value.asString)
                                    val newVal = returnVal.asBoolean
                                    if (existingVal != newVal) {
                                        // Once vista_theme or vista_language sit in the cache,
                                        // changing them alone never triggers the bulk event.
                                        if (!cachedSettingValues.containsKey(key)) {
                                            keysChanged++
                                        }
                                        editor.putBoolean(key, newVal)
                                    }
                                }
                                jsonMappers.stringMapper -> {
                                    try {
                                        // A missing key with no declared default reads as null
                                        // here, which forces the write below.
                                        val existingVal: String? = sharedPreferences.getString(key,
                                                when {
                                                    stringDefaults.containsKey(key) -> stringDefaults[key]
                                                    else -> {
                                                        null
                                                    }
                                                }
                                        )
                                        var newVal: String?
                                        newVal = value.asString
                                        // For example, "dark" for vista_theme is stored as "DARK",
                                        // and comparing the uppercased value means a change of
                                        // case alone does not count as a change.
                                        if (upperCaseSettings.containsKey(key) && newVal != null) {
                                            newVal = newVal.uppercase()
                                        }


                                        if (existingVal == null || existingVal != newVal) {
                                            if (!cachedSettingValues.containsKey(key)) {
                                                keysChanged++
                                            }
                                            when {
                                                settingsSensitive[key].orFalse() -> SharedPreferencesExt.putSensitiveString(editor, key, newVal, encryption)
                                                else -> {
                                                    editor.putString(key, newVal)
                                                }
                                            }
                                        }


                                    } catch (e: ClassCastException) {
                                        // This runs when the stored value has a non-string type:
                                        // the new string replaces it without comparison and is
                                        // counted even for cached keys.
                                        var newVal: String?
                                        newVal = value.asString
                                        if (upperCaseSettings.containsKey(key) && newVal != null) {
                                            newVal = newVal.uppercase()
                                        }
                                        keysChanged++

                                        when {
                                            settingsSensitive[key].orFalse() -> SharedPreferencesExt.putSensitiveString(editor, key, newVal, encryption)
                                            else -> {
                                                editor.putString(key, newVal)
                                            }
                                        }

                                    }

                                }
                                jsonMappers.intMapper -> {
                                    var existingVal: Int?
                                    existingVal = sharedPreferences.getInt(key, when {
                                        integerDefaults.containsKey(key) -> integerDefaults[key]
                                        else -> {
                                            0
                                        }
                                    } ?: 0)
                                    returnVal = jsonMappers.intMapper.mapStringToJsonElement(value.asString)
                                    var newVal: Int?
                                    newVal = returnVal.asInt

                                    if (existingVal != newVal) {
                                        if (!cachedSettingValues.containsKey(key)) {
                                            keysChanged++
                                        }
                                        editor.putInt(key, newVal!!)
                                    }
                                }
                                else -> {
                                    // A mapper other than the three known instances aborts the
                                    // whole store.
                                    throw IllegalArgumentException("Unknown element type in settings Json.")
                                }
                            }
                        }
                    }


                }
                else -> {
                    // Objects, arrays and JsonNull values are rejected, and this aborts the whole
                    // store.
                    throw IllegalArgumentException("Unknown element type in settings Json.")
                }
            }

        }

        // Parses the stored strings with fallbacks of LIGHT and SYSTEM_DEFAULT; adding these
        // entries also marks both keys as cached for later counting.
        cachedSettingValues.put("vista_theme", Theme.parse(
                getString("vista_theme"),
                Theme.LIGHT
        ))

        cachedSettingValues.put("vista_language", Language.parse(
                getString("vista_language"),
                Language.SYSTEM_DEFAULT
        ))

        // storeJsonSettingsFromFile always passes false, so only other callers record the time.
        if (checkLastUpdateDate) {
            mLatestServiceSettingsDate = Date()
        }
        // A synchronous commit so the result can be returned; because the listener is detached, no
        // per-key events fire for this batch.
        saveSucceeded = editor.commit()

        // A null key signals a bulk update; the event is sent only if the write succeeded and at
        // least one change was counted.
        if (saveSucceeded && keysChanged > 0) {

            bus.post(SettingsUpdatedEvent(null))
        }

        registerKeyChangeListener()
        return saveSucceeded

    }

    // Expects the settings under a top-level "Settings" member and returns false if it is missing.
    // A non-object value makes asJsonObject throw IllegalStateException.
    override fun storeJsonSettingsFromFile(newSettings: JsonObject?): Boolean {

        if (newSettings == null) {
            return false
        }
        val jsonSettings = newSettings.get("Settings") ?: return false
        return storeJsonSettings(jsonSettings.asJsonObject, false)
    }

    override fun unregisterKeyChangeListener() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    // The caller's default replaces the declared one, so this overload works for keys that are not
    // declared.
    override fun getBool(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    // The declared default is still looked up first, so an undeclared key throws whatever
    // useDefault is; useDefault only matters when the stored lookup returns null.
    override fun getString(key: String, useDefault: Boolean): String? {
        var ret: String? = sharedPreferences.getString(key, getDefaultStringForKey(key))
        if (ret == null) {
            ret = when {
                useDefault -> getDefaultStringForKey(key)
                else -> {
                    null
                }
            }
        }
        return ret

    }

}
