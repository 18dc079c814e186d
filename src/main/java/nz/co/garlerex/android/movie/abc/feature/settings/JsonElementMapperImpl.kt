/*
 * Builds one text-to-JSON mapper for each setting type, plus a table from every key in
 * SettingConstants.ALL to the mapper for that key's type. The three mappers are stateless objects
 * created once per instance, and the getters hand out those same objects. The table is built
 * eagerly when the class is constructed.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonPrimitive
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SettingConstants
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings

/**
 * Mappers for the three setting types of SettingConstants. Booleans accept true/yes/1 in any case
 * (anything else is false), integers that do not parse become 0, and a missing string becomes "".
 */
class JsonElementMapperImpl : JsonElementMapper {

    /**
     * Surrounding spaces are trimmed first, so " Yes " gives true. A null value becomes an empty
     * string and gives false. "2" and "on" also give false.
     */
    private val boolMapper = object : VistaSettings.JsonElementMapper<JsonPrimitive>() {
        override fun mapStringToJsonElement(value: String?): JsonPrimitive {
            val text = value?.trim().orEmpty()
            return JsonPrimitive(text.equals("true", true) || text.equals("yes", true) || text == "1")
        }
    }

    /**
     * Trims the text before parsing, so " 12 " gives 12. Text that is not a whole number, a null
     * value, or a number outside the Int range such as "3000000000" all give 0.
     */
    private val intMapper = object : VistaSettings.JsonElementMapper<JsonPrimitive>() {
        override fun mapStringToJsonElement(value: String?): JsonPrimitive =
            JsonPrimitive(value?.trim()?.toIntOrNull() ?: 0)
    }

    /**
     * Unlike the other two mappers, this one keeps the text exactly as given, without trimming.
     */
    private val stringMapper = object : VistaSettings.JsonElementMapper<JsonPrimitive>() {
        override fun mapStringToJsonElement(value: String?): JsonPrimitive = JsonPrimitive(value.orEmpty())
    }

    /**
     * Boolean keys get boolMapper and Integer keys get intMapper. Every other type falls back to
     * stringMapper. If a key appears twice in ALL, the later entry wins, because associate keeps
     * the last value.
     */
    private val mappers: Map<String, VistaSettings.JsonElementMapper<JsonPrimitive>> =
        SettingConstants.ALL.associate { setting ->
            setting.key to when (setting.type) {
                SettingConstants.DataType.Boolean -> boolMapper
                SettingConstants.DataType.Integer -> intMapper
                else -> stringMapper
            }
        }

    override fun getBoolMapper() = boolMapper

    override fun getIntMapper() = intMapper

    override fun getStringMapper() = stringMapper

    override fun getMappers() = mappers
}
