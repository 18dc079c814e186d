/*
 * Wraps one value behind a flag that flips on the first read and never resets. `out` lets an event
 * of a subtype stand for one of its supertype.
 */
package nz.co.garlerex.android.movie.abc.utils

/** A value that live data hands on once: later observers of the same event get nothing. */
class LiveDataEvent<out T>(private val content: T) {

    private var handled = false

    /** The content the first time; null once it has been handled. */
    fun getContentIfNotHandled(): T? =
            if (handled) {
                null
            } else {
                handled = true
                content
            }
}
