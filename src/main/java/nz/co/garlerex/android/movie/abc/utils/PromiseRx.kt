package nz.co.garlerex.android.movie.abc.utils

import io.reactivex.Single
import org.jdeferred.Promise

/**
 * The promise that [start] makes, as a Single: [start] runs on each subscription; the promise's
 * value is the Single's, and its failure the Single's error (a failure that is no Throwable, or
 * none, is wrapped in an IllegalStateException).
 */
fun <D : Any, F, P> asRx(start: () -> Promise<D, F, P>): Single<D> = Single.create { emitter ->
    start()
            .done { emitter.onSuccess(it) }
            .fail { emitter.tryOnError(it as? Throwable ?: IllegalStateException("Failed: $it")) }
}
