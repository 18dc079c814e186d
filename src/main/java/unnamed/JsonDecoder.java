/*
 * Both static methods pass the same arguments to Json.parse and return its result unchanged, so
 * either name can be used.
 */
package unnamed;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/**
 * Reads JSON with the app's Gson setup (Json).
 */
public final class JsonDecoder {
    private JsonDecoder() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return Json.parse(json, clazz);
    }

    public static <T> T buildObjectFromJson(String json, Class<T> clazz) {
        return Json.parse(json, clazz);
    }
}
