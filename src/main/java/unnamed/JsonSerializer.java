/*
 * Static-only class whose toJson passes its argument unchanged to Json.serialize and returns that
 * text.
 */
package unnamed;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

/** Writes objects as JSON with the app's shared Gson (see {@link Json}). */
public final class JsonSerializer {

    private JsonSerializer() {
    }

    public static String toJson(Object value) {
        return Json.serialize(value);
    }
}
