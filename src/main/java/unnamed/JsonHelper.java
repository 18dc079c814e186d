/*
 * Static JSON reader and writer over Json, of which only reading is guarded.
 */
package unnamed;

import com.google.gson.JsonParseException;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/**
 * Reads and writes JSON with the app's shared Gson; a body that can't be read gives null.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Only JsonParseException is caught, so callers must check for null, and any other
        // exception still propagates.
        try {
            return Json.parse(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object o) {
        return Json.serialize(o);
    }
}
