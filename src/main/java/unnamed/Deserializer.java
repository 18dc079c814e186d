/*
 * Parses one JSON line with the shared Json.gson; malformed input throws Gson's
 * JsonSyntaxException, and the caller casts the Object result.
 */
package unnamed;

import com.google.gson.Gson;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/**
 * Reads back an object that Serializer wrote.
 */
public final class Deserializer {
    private static final Gson GSON = Json.gson;

    private Deserializer() {
    }

    public static Object deserialize(String line, Class<?> modelClass) {
        return GSON.fromJson(line, modelClass);
    }
}
