package nz.co.garlerex.android.movie.abc.utils

import io.reactivex.internal.operators.single.SingleCache as CachingSingle
import io.reactivex.Single

/**
 * Class that holds a reference to block that generates a [Single] and caches that single until it's
 * completed. Once completed (as both error or success) the cache is cleaned.
 *
 * The purpose of this is to avoid re-executing the [builder] (which holds the observable) over and over
 * and to avoid recreating [Single]s when they're not needed.
 */
class CachedSingle<T>(
    val builder: () -> Single<T>
) {
    private var cache: Single<T>? = null

    fun provide(): Single<T> {
        // The builder runs only when no single is cached; doFinally clears the cache on success or
        // error, so the next call builds a fresh single.
        return (cache ?: CachingSingle(builder().doFinally { cache = null })).also {
            cache = it
        }
    }
}
