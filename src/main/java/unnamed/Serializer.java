package unnamed;

import com.google.gson.Gson;

/**
 * Writes an object as one line of JSON, for the line-per-item preference stores.
 */
public final class Serializer {
    private static final Gson GSON = new Gson();

    private Serializer() {
    }

    public static String serialize(Object item) {
        return GSON.toJson(item);
    }
}
