/*
 * Outcome is sealed, so a when over it is exhaustive with Success and Failure; Success is one
 * shared instance.
 */
package unnamed

import java.util.concurrent.Callable

/**
 * How a step ended. A failure carries its error and, as a Callable, hands it to Rx's error
 * sources.
 */
sealed class Outcome {
    object Success : Outcome()

    class Failure<T : Throwable>(val error: T) : Outcome(), Callable<T> {
        override fun call(): T = error
    }
}
