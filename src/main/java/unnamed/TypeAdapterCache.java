/*
 * Process-wide cache of TypeAdapterInfo keyed by type and context. getAdapter first reads the
 * concurrent map without locking, and only on a miss locks the map, checks again, and creates and
 * stores a new entry. Racing first calls through getAdapter therefore share one instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypeAdapterCache {
    public static final Map<CacheKey, TypeAdapterInfo<?>> cache = new ConcurrentHashMap<>();

    /**
     * Returns the cached adapter for the supplied type and context, creating it on first use.
     */
    public static <T> TypeAdapterInfo<T> getAdapter(Class<T> type, DefaultAdapterContext context) {
        CacheKey key = new CacheKey(type, context);

        TypeAdapterInfo<T> adapter = (TypeAdapterInfo<T>) cache.get(key);
        if (adapter == null) {
            synchronized (cache) {
                // The second lookup is needed because another thread may have stored the entry
                // between the first get and acquiring the lock; without it, two adapters could be
                // created.
                adapter = (TypeAdapterInfo<T>) cache.get(key);
                if (adapter == null) {
                    // New adapters are created with a null first argument.
                    adapter = new TypeAdapterInfo<T>(null, type, context);
                    cache.put(key, adapter);
                }
            }
        }

        return adapter;
    }

    /**
     * Both type and context must be non-null, because equals and hashCode call methods on them.
     */
    public static class CacheKey {
        public final Class<?> type;
        public final AdapterContext context;

        public CacheKey(Class<?> type, AdapterContext context) {
            this.type = type;
            this.context = context;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CacheKey)) {
                return false;
            } else {
                CacheKey other = (CacheKey) obj;
                return this.type.equals(other.type) && this.context.equals(other.context);
            }
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            // Example: a type hash of 2 and a context hash of 5 give 2 * 31 * 31 + 5 = 1927.
            int result = this.type.hashCode() * prime * prime;
            result = result + this.context.hashCode();
            return result;
        }
    }
}
