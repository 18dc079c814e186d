/*
 * Queues bars through two slots, current and next, guarded by one lock so any thread can call in;
 * timeouts arrive on the main looper. show fills next and asks the current bar to dismiss. The bar
 * reports back through onShown, which starts its timeout, and through onDismissed, which frees
 * current and promotes next. current is freed only in onDismissed, so the queue advances only when
 * a bar reports that it has gone.
 */
package nz.co.garlerex.android.movie.abc.ui.views.sideview

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * Lets one side-attached bar show at a time: a bar asked to show while another is up waits until
 * that one is dismissed, and a shown bar is dismissed when its duration runs out (unless the
 * timeout is paused, e.g. while the user touches it).
 */
class SideAttachedBarManager {

    interface Callback {
        fun show()
        fun dismiss(event: Long)
    }

    private class Record(callback: Callback, var duration: Long) {
        /**
         * Held weakly, so a record does not keep a discarded bar alive; isFor compares by
         * identity.
         */
        val callback = WeakReference(callback)
        var paused = false

        fun isFor(other: Callback?) = other != null && callback.get() === other
    }

    private val lock = Any()
    /**
     * Each timeout message carries its Record as obj, which also lets
     * removeCallbacksAndMessages(record) cancel only that record's timeout.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { message ->
        if (message.what == MSG_TIMEOUT) {
            handleTimeout(message.obj as Record)
            true
        } else false
    })
    private var current: Record? = null
    private var next: Record? = null

    fun show(duration: Long, callback: Callback) {
        synchronized(lock) {
            val shown = current
            if (shown != null && shown.isFor(callback)) {
                // Showing the bar that is up again only restarts its timeout.
                shown.duration = duration
                scheduleTimeout(shown)
                return
            }
            val queued = next
            // Only one bar waits at a time: a different bar asked to show replaces whatever was
            // queued.
            if (queued != null && queued.isFor(callback)) {
                queued.duration = duration
            } else {
                next = Record(callback, duration)
            }
            // cancel returns false when the current bar has been garbage-collected. Then there is
            // nothing to wait for, and the queued bar shows at once.
            if (shown != null && cancel(shown, BaseSideAttachedBar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                // The queued bar shows once the current one reports it is dismissed.
                return
            }
            current = null
            showNext()
        }
    }

    fun dismiss(callback: Callback, event: Long) = synchronized(lock) {
        val shown = current
        val queued = next
        if (shown != null && shown.isFor(callback)) {
            cancel(shown, event)
        } else if (queued != null && queued.isFor(callback)) {
            cancel(queued, event)
        }
    }

    fun onShown(callback: Callback) = synchronized(lock) {
        // The countdown starts when the bar reports that it is shown, not when show was called.
        current?.takeIf { it.isFor(callback) }?.let { scheduleTimeout(it) }
    }

    fun onDismissed(callback: Callback) = synchronized(lock) {
        if (current?.isFor(callback) == true) {
            current = null
            if (next != null) {
                showNext()
            }
        }
    }

    fun pauseTimeout(callback: Callback) = synchronized(lock) {
        current?.takeIf { it.isFor(callback) && !it.paused }?.let {
            it.paused = true
            handler.removeCallbacksAndMessages(it)
        }
    }

    fun restoreTimeoutIfPaused(callback: Callback) = synchronized(lock) {
        current?.takeIf { it.isFor(callback) && it.paused }?.let {
            it.paused = false
            // The full duration starts again, not the remainder: a 2750 ms bar released after 2 s
            // stays another 2750 ms.
            scheduleTimeout(it)
        }
    }

    fun isCurrent(callback: Callback): Boolean = synchronized(lock) {
        current?.isFor(callback) == true
    }

    fun isCurrentOrNext(callback: Callback): Boolean = synchronized(lock) {
        current?.isFor(callback) == true || next?.isFor(callback) == true
    }

    private fun showNext() {
        val record = next ?: return
        current = record
        next = null
        // If the bar was collected, current is cleared and next is already empty, so nothing shows
        // until the next show call.
        val callback = record.callback.get()
        if (callback != null) {
            callback.show()
        } else {
            // The bar is gone: nothing is shown.
            current = null
        }
    }

    private fun cancel(record: Record, event: Long): Boolean {
        val callback = record.callback.get() ?: return false
        handler.removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    private fun scheduleTimeout(record: Record) {
        handler.removeCallbacksAndMessages(record)
        if (record.duration == BaseSideAttachedBar.LENGTH_INDEFINITE) {
            return
        }
        // Positive durations are milliseconds; otherwise LENGTH_SHORT gives 1500 ms and any other
        // value 2750 ms. LENGTH_INDEFINITE was returned above, so it never times out.
        val millis = when {
            record.duration > 0 -> record.duration
            record.duration == BaseSideAttachedBar.LENGTH_SHORT -> SHORT_DURATION_MS
            else -> LONG_DURATION_MS
        }
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), millis)
    }

    private fun handleTimeout(record: Record) = synchronized(lock) {
        // A timeout for a record that has since left both slots is ignored.
        if (current === record || next === record) {
            cancel(record, BaseSideAttachedBar.Callback.DISMISS_EVENT_TIMEOUT)
        }
    }

    companion object {
        private const val MSG_TIMEOUT = 0
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L
    }
}
