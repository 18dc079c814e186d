package nz.co.garlerex.android.movie.abc.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A very simple cache that can be used for any type of Object. There is the possibility of memory
 * leak using this type of cache. Only use with small data items.
 */
public class MemoryCacheProvider implements CacheProvider {

    private final Map<String, Object> mItems;

    public MemoryCacheProvider() {
        mItems = new ConcurrentHashMap<>();
    }

    @Override
    public <T> T getItem(final String key) {
        //noinspection unchecked
        return (T) mItems.get(key);
    }

    @Override
    public <T> T removeItem(final String key) {
        final Object itemToBeRemoved = mItems.get(key);
        mItems.remove(key);
        //noinspection unchecked
        return (T)itemToBeRemoved;
    }

    @Override
    public int removeItems(final String key ) {
        int count = 0;
        // The keys are copied so entries can be removed while looping.
        final List<String> allKeys = new CopyOnWriteArrayList<>(mItems.keySet());
        for(String k : allKeys) {
            // Matches by prefix: the key "a" also removes "ab" and "abc".
            if(k.startsWith(key)) {
                removeItem(k);
                count++;
            }
        }
        return count;
    }

    @Override
    public <T> boolean setItem(final String key, final T item) {
        mItems.put(key, item);

        // Always returns false, even after storing the item.
        return false;
    }
}
