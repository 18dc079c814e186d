/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package unnamed

/** Receives the result of an asynchronous step once it is known. */
fun interface Callback<T> {
    fun onResult(result: T)
}
