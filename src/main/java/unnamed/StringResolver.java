package unnamed;

/**
 * Maps a key to a string; callers also pass a fallback value.
 */
public interface StringResolver {
    String translate(String key, String fallback);
}
