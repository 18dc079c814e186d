/*
 * Drives the push-receiving service under Robolectric through the app's static injector. A Guice
 * injector is built from PushModule with test bindings laid over it. It is written into
 * Injection's sInjector field by reflection before the service is built, so the service is created
 * with that injector already in place. One data message is then fed in, and the outcome is read
 * from the shadow NotificationManager and from a fresh pending-notification store over the same
 * application.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.inject.AbstractModule
import com.google.inject.Guice
import com.google.inject.util.Modules
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.TrackingService
import nz.co.garlerex.android.movie.abc.db.BookingStorage
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpRepository
import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message that arrives is shown in the system tray with its text, and is not kept waiting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VistaFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A reflective handle on the static field Injection.sInjector, so the test can set and clear
     * it. Setting isAccessible lets the test write the field whatever its visibility.
     */
    private val injector = Injection::class.java.getDeclaredField("sInjector").apply { isAccessible = true }

    /** Services the push path does not reach for a plain message: every call answers false or null. */
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    })

    /**
     * Clears the static injector after each test so no later test inherits this one's bindings.
     */
    @After
    fun resetInjector() = injector.set(null, null)

    @Test
    fun aPushIsShownInTheTray() {
        // Modules.override keeps every PushModule binding except those re-bound below. Those are
        // replaced by the test application, real string resources over its resources, and inert
        // proxies.
        injector.set(null, Guice.createInjector(Modules.override(PushModule()).with(object : AbstractModule() {
            override fun configure() {
                bind(Context::class.java).toInstance(app)
                bind(StringResources::class.java).toInstance(ResourceProvider(app.resources))
                bind(PushService::class.java).toInstance(unused(PushService::class.java))
                listOf(GetHelpRepository::class.java, BookingsRepository::class.java, BookingStorage::class.java,
                        LoyaltyService::class.java, TrackingService::class.java, UserNotificationSettings::class.java)
                        .forEach { bindUnused(it) }
            }

            private fun <T> bindUnused(type: Class<T>) = bind(type).toInstance(unused(type))
        })))
        // The injector must already be set at this point, because create() runs the service's
        // onCreate.
        val service = Robolectric.buildService(VistaFirebaseMessagingService::class.java).create().get()

        // Only the body and msgid data keys are set. The address given to the builder is the
        // destination that RemoteMessage.Builder requires.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("body", "Your tickets for tonight are ready").addData("msgid", "m7").build())

        // The shadow of the system NotificationManager lists every notification posted during the
        // test.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        // Notification.EXTRA_TEXT holds the notification's content text, which must equal the
        // message body.
        assertEquals("Your tickets for tonight are ready", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // isNullOrEmpty accepts either a null or an empty list, so the check passes as long as
        // nothing was left waiting.
        assertTrue(SharedPreferencesPendingNotificationStorage(app).all.isNullOrEmpty())
    }
}
