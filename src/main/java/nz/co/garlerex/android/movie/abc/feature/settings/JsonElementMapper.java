/*
 * Declares the setting-value mappers, one for each of the boolean, integer and string types, and a
 * per-key lookup of them. Callers use the lookup to convert each incoming text value.
 */
package nz.co.garlerex.android.movie.abc.feature.settings;

import com.google.gson.JsonPrimitive;

import java.util.Map;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;

/**
 * Turns setting values, which arrive as text, into JSON values of each setting's type.
 */
public interface JsonElementMapper {
    /**
     * Each getter returns a mapper that turns a setting's raw text into a JsonPrimitive of that
     * type.
     */
    VistaSettings.JsonElementMapper<JsonPrimitive> getBoolMapper();

    VistaSettings.JsonElementMapper<JsonPrimitive> getIntMapper();

    VistaSettings.JsonElementMapper<JsonPrimitive> getStringMapper();

    /**
     * The mapper of each setting key, by the setting's type.
     */
    Map<String, VistaSettings.JsonElementMapper<JsonPrimitive>> getMappers();
}
