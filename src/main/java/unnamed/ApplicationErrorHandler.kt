/*
 * Sorts Rx errors by type: programming faults go to the thread's crash handling, every other error
 * is only logged.
 */
package unnamed

import android.content.Context
import android.util.Log
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

/**
 * The app's handler for Rx errors that no subscriber can take: a fault in the code still crashes
 * the app, anything else (a network or I/O error that came after its subscriber left) is logged.
 */
class ApplicationErrorHandler(private val context: Context) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Rx wraps errors it could not deliver in UndeliverableException; the cause, when present,
        // is what gets sorted.
        val error = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
        if (error is NullPointerException || error is IllegalArgumentException || error is IllegalStateException) {
            val thread = Thread.currentThread()
            // The thread's uncaught handler crashes the app as an uncaught throw would; with none
            // set, the error is dropped.
            thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
            return
        }
        Log.w(context.packageName, "Undeliverable Rx error", error)
    }
}
