package unnamed;

import com.google.gson.Gson;

/**
 * Reads back an object that Serializer wrote.
 */
public final class Deserializer {
    private static final Gson GSON = new Gson();

    private Deserializer() {
    }

    public static Object deserialize(String line, Class<?> modelClass) {
        return GSON.fromJson(line, modelClass);
    }
}
