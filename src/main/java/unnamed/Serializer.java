/*
 * Reuses Json.gson, read once into a static field when the class loads. Gson instances are
 * thread-safe, so all callers may share it.
 */
package unnamed;

import com.google.gson.Gson;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/**
 * Writes an object as one line of JSON (with the app's adapters, so dates survive), for the
 * line-per-item preference stores.
 */
public final class Serializer {
    private static final Gson GSON = Json.gson;

    private Serializer() {
    }

    public static String serialize(Object item) {
        return GSON.toJson(item);
    }
}
