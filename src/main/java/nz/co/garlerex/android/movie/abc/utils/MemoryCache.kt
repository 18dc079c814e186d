/*
 * Keeps a single value that is shared across threads; get throws when the cache is empty, so
 * callers check isAvailable first.
 */
package nz.co.garlerex.android.movie.abc.utils

/**
 * Holds one value in memory until it is replaced or cleared.
 */
class MemoryCache<T> {
    @Volatile
    private var value: T? = null

    fun isAvailable(): Boolean = value != null

    fun get(): T = value ?: throw IllegalStateException("Nothing is cached")

    fun set(newValue: T?) {
        value = newValue
    }

    fun clear() {
        value = null
    }
}
