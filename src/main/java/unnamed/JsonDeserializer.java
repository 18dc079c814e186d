/*
 * Static-only class whose fromJson returns whatever Json.parse builds from the string for the
 * type.
 */
package unnamed;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/** Reads JSON with the app's shared Gson (see {@link Json}). */
public final class JsonDeserializer {

    private JsonDeserializer() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return Json.parse(json, type);
    }
}
