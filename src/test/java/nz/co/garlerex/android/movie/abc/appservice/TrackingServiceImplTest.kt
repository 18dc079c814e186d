/*
 * Wires TrackingServiceImpl to a LoyaltyService proxy that records every batch sent and fails
 * while online is false, a no-op bus, and the SharedPreferences-backed activity storage. Opening
 * message 12 offline leaves that one activity stored. Going online and retrying sends it again and
 * empties the storage.
 */
package nz.co.garlerex.android.movie.abc.appservice

import android.app.Application
import io.reactivex.Completable
import java.io.IOException
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.db.loyalty.SharedPreferencesMemberActivityStorage
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.MemberActivity

/** A member activity that the loyalty server does not take is kept and sent again on retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingServiceImplTest {

    @Test
    fun aFailedActivityIsStoredAndSentAgainOnRetry() {
        val sent = mutableListOf<List<MemberActivity>>()
        // The proxy reads this at each call, so flipping it later changes what the next send
        // returns.
        var online = false
        val loyalty = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoyaltyService::class.java)) { _, method, args ->
            when (method.name) {
                "trackMemberActivities" -> {
                    @Suppress("UNCHECKED_CAST")
                    sent.add(args[0] as List<MemberActivity>)
                    if (online) Completable.complete() else Completable.error(IOException("offline"))
                }
                "getCurrentLoyaltyMemberId" -> "M1"
                else -> null
            }
        } as LoyaltyService
        val bus = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusInterface::class.java)) { _, _, _ -> null } as BusInterface
        val storage = SharedPreferencesMemberActivityStorage(RuntimeEnvironment.getApplication())
        val service = TrackingServiceImpl(loyalty, null, storage, bus)

        service.trackMessageOpened("12", TrackingSource.message("12"))
        // The string id "12" is stored as the number 12.
        assertEquals(12, storage.memberActivities.single().MessageId)

        online = true
        service.retryFailedItems()
        // Both attempts are recorded, the failed one and the retry, each as a one-item batch.
        assertEquals(listOf(12, 12), sent.map { it.single().MessageId })
        // After a successful send the storage holds null, not an empty list.
        assertNull(storage.memberActivities)
    }
}
