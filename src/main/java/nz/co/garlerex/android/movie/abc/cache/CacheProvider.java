package nz.co.garlerex.android.movie.abc.cache;

/** Keeps items under string keys for reuse. */
public interface CacheProvider {

    <T> T getItem(String key);

    <T> T removeItem(String key);

    /** Removes every item whose key starts with {@code key}; returns how many. */
    int removeItems(String key);

    <T> boolean setItem(String key, T item);
}
