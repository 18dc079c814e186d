/*
 * Result is only a namespace; Failure's call returns the stored error unchanged.
 */
package unnamed

import java.util.concurrent.Callable

/** The outcome of a call. */
object Result {

    /** A call that failed with [error]; as a Callable it hands the error on (to Rx's SingleError, say). */
    class Failure<E : Throwable>(val error: E) : Callable<E> {
        override fun call(): E = error
    }
}
