/*
 * Contract for persisting in-app messages, loading them back, clearing them and recording
 * dismissals.
 */
package nz.co.garlerex.android.movie.abc.db.messages

import nz.co.garlerex.android.movie.abc.models.InAppMessage

interface InAppMessageStorage {

    fun store(messages: List<InAppMessage>)
    fun load(): List<InAppMessage>
    fun clear(onlyUndismissed: Boolean = true)

    fun markDismissed(message: InAppMessage)
}
