/*
 * Bridges a jdeferred Promise into an RxJava Single.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

import io.reactivex.Single
import org.jdeferred.Promise

/** The promise's result as a Single: its value, or its failure as the error. */
internal fun <D : Any, F : Throwable> Promise<D, F, *>.asSingle(): Single<D> = Single.create { emitter ->
    done { emitter.onSuccess(it) }
    // tryOnError drops a failure that arrives after disposal instead of sending it to RxJava's
    // global error handler.
    fail { emitter.tryOnError(it) }
}
