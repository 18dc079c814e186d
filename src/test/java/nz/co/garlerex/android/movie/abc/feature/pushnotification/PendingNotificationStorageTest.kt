/*
 * Checks two push-notification helpers under Robolectric. The first is a SharedPreferences-backed
 * store of waiting notifications, keyed by message id. The second maps a push's action text to an
 * action type without regard to case, with Launch as the fallback.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingNotificationStorageTest {
    /**
     * Body and action are fixed, so only the message id varies between the notifications the tests
     * build.
     */
    private fun notification(id: String?) = PendingNotification().apply { messageId = id; body = "Your booking is ready"; action = "booking" }

    @Test
    fun pushesWaitByMessageIdUntilRemoved() {
        val storage = SharedPreferencesPendingNotificationStorage(RuntimeEnvironment.getApplication())
        // A notification without a message id is refused, and addItem reports that by returning
        // false.
        assertFalse(storage.addItem(notification(null)))
        storage.addItem(notification("m1"))
        storage.addItem(notification("m2"))

        // Removing the same id twice returns true and then false, so removal only reports success
        // once.
        assertTrue(storage.remove("m1"))
        assertFalse(storage.remove("m1"))

        assertEquals(setOf("m2"), storage.all.map { it.messageId }.toSet())
    }

    @Test
    fun pushActionsAreReadWithoutCase() {
        assertEquals(PushConst.ActionType.MovieList, PushConst.getActionType("MOVIELIST"))
        assertEquals(PushConst.ActionType.BookingUpdated, PushConst.getActionType("bookingupdated"))
        assertEquals(PushConst.ActionType.Help, PushConst.getActionType("HelpConfirmation"))
        // Action text with no matching type, and a null action, both map to Launch.
        assertEquals(PushConst.ActionType.Launch, PushConst.getActionType("tickets"))
        assertEquals(PushConst.ActionType.Launch, PushConst.getActionType(null))
    }
}
