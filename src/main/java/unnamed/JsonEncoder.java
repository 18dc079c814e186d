/*
 * Static-only class whose toJson returns Json.serialize's text for any object.
 */
package unnamed;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/**
 * Writes JSON with the app's Gson setup (Json).
 */
public final class JsonEncoder {
    private JsonEncoder() {
    }

    public static String toJson(Object value) {
        return Json.serialize(value);
    }
}
