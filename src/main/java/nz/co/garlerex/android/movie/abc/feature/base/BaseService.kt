package nz.co.garlerex.android.movie.abc.feature.base

import io.reactivex.Single

/**
 * Provides functionality to queue up operations that are likely to be called more than once.
 * If called while fetching, it will combine multiple simultaneous calls to a single service
 * call for requests with the same key.
 *
 * Provides caching functionality, to cache older values for operations that are frequently
 * accessed.
 */
abstract class BaseService {

    /**
     * Pending Singles keyed by request key; an entry is removed when its Single succeeds or
     * errors.
     */
    val queue = HashMap<String, Single<*>>()
    /**
     * Memoised Singles keyed by request key; entries are removed when their Single errors, and
     * replaced when useCache is false.
     */
    val cache = HashMap<String, Single<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> execute(key: String, action: () -> Single<T>): Single<T> {
        // A caller with a key already queued gets that same Single back, and action is never
        // invoked.
        if (queue.containsKey(key)) {
            return queue[key] as Single<T>
        }

        // The key is dropped when the call ends, so only calls made while it runs share its result.
        val bf = action().doFinally { queue.remove(key) }.cache()

        queue[key] = bf

        return bf
    }

    /**
     * Saves results for the operation specified. Useful to use for not-data specific
     * RX's. Nothing is checked apart from the key. If performing operations that are dependant
     * on a set of parameters, include that set of parameters as part of the key.
     *
     * Will create a new request if the result wasn't previously cached.
     *
     * @param key
     * @param useCache true by default. Set to false if you explicitly want to skip returning a
     * cached object, but only if one already exists.
     * @param action
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> executeCached(key: String, useCache: Boolean = true, action: () -> Single<T>): Single<T> {
        if (useCache && cache.containsKey(key)) {
            return cache[key] as Single<T>
        }

        val bf = execute(key, action)
        // cache() makes every later subscriber share one upstream subscription and its result.
        val el = bf.doOnError { cache.remove(key) }.cache()

        cache[key] = el
        return el
    }
}
