package nz.co.garlerex.android.movie.abc.feature.settings

import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.util.TreeMap
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings

/**
 * Utility for serializing and deserializing the settings.
 */
class SettingsUtils {

    companion object {
        /**
         *
         * @param internalSettings Map of Id => Value for all the local and behaviour settings.
         * @param jsonElementMappers JsonElementMappers to use.
         * @return The JsonObject that stores the settings running as Id => JsonElement pairs.
         */
        fun convertToJson(internalSettings: Map<String, String?>, jsonElementMappers: Map<String, VistaSettings.JsonElementMapper<JsonPrimitive>>): JsonObject {

            val jsonObject = JsonObject()

            // A key with no mapper gets a null element. JsonObject.add stores that as JSON null
            // rather than dropping it.
            for ((key, value) in internalSettings) {
                jsonObject.add(key,
                        jsonElementMappers[key]?.mapStringToJsonElement(value)
                )
            }

            return jsonObject
        }

        /**
         * Parse the settings as JSONs.
         */
        fun parseSettingsResponse(networkResponse: NetworkResponse): Map<String, String?> {

            val data = networkResponse.data
            // HttpHeaderParser.parseCharset falls back to ISO-8859-1 when no charset is in the
            // Content-Type header.
            val charsetName = HttpHeaderParser.parseCharset(networkResponse.headers)
            val charset = Charset.forName(charsetName)
            val response = String(data, charset)

            val parser = JsonParser()
            //The object *must* be called "value".
            val jsonElement = parser.parse(response).asJsonObject.get("value")

            val builder = GsonBuilder()

            val gson = builder.create()

            val listType = object : TypeToken<List<ExternalSettingEntity>>() {

            }.type

            val externalSettings = gson.fromJson<List<ExternalSettingEntity>>(jsonElement, listType)

            // Lookups ignore case. For example, "mobile_overridebuildsettings" still matches
            // KEY_OVERRIDE_SETTINGS. With duplicate IDs, the last one wins.
            val map = TreeMap<String, String?>(String.CASE_INSENSITIVE_ORDER)

            for (setting in externalSettings) {
                map.put(setting.ID, setting.value)
            }
            return map
        }

        fun shouldOverrideBuildSettings(externalSettings: Map<String, String?>): Boolean {


            // Returns true when the key is absent. A present but unrecognised value, including
            // null, gives false.
            if (externalSettings.containsKey(KEY_OVERRIDE_SETTINGS)) {
                return stringToBoolean(externalSettings[KEY_OVERRIDE_SETTINGS], false)
            }

            return true
        }

        // this method take a string value - "True" or "False" and return boolean.
        // if the value is null or not valid state then set a default value as specified.
        private fun stringToBoolean(value: String?, defaultValue: Boolean): Boolean {
            // Accepts true/false and yes/no in any case. Anything else, including null, returns
            // defaultValue.
            when {
                "true".equals(value, ignoreCase = true) -> return true
                "false".equals(value, ignoreCase = true) -> return false
                "yes".equals(value, ignoreCase = true) -> return true
                "no".equals(value, ignoreCase = true) -> return false
                else -> return defaultValue
            }
        }

        private const val KEY_OVERRIDE_SETTINGS = "Mobile_OverrideBuildSettings"
    }

}
