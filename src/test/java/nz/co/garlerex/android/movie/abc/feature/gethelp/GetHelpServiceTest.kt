/*
 * Drives GetHelpServiceImpl through a recording MobileApi, a fixed push token and the real
 * repository, then checks the form it reads back and whether help is available. Each send is
 * captured with its cinema id, and failWith decides whether the returned promise resolves or
 * rejects. Availability depends on the expiry kept by GetHelpNotificationStorageImpl, which is
 * shared across instances, so every test starts by clearing it.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import com.android.volley.VolleyError
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.appservice.GetHelpServiceImpl
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingDeliveryInfo
import nz.co.garlerex.android.movie.abc.models.Customer
import nz.co.garlerex.android.movie.abc.models.GetHelpModel
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic
import nz.co.garlerex.android.movie.mobileApi.models.GetHelpRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.jdeferred.impl.DeferredObject
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Sending the get-help form for a booking, and the grid tiles that pick its topic. */
class GetHelpServiceTest {

    /**
     * Each getHelp call in order, as the request paired with the cinema id passed beside it.
     */
    private val sent = mutableListOf<Pair<GetHelpRequest, String>>()
    private var failWith: VolleyError? = null
    /**
     * Only getHelp is expected, and any other MobileApi call fails the check. The promise is
     * settled before it is returned, so the outcome is known as soon as getHelp is subscribed.
     */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MobileApi::class.java)) { _, method, args ->
        check(method.name == "getHelp")
        sent += (args[0] as GetHelpRequest) to args[1] as String
        val deferred = DeferredObject<Void, VolleyError, String>()
        failWith?.let { deferred.reject(it) } ?: deferred.resolve(null)
        deferred.promise()
    } as MobileApi
    private val push = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushService::class.java)) { _, _, _ -> "token-1" } as PushService
    /**
     * Every lookup returns "s" followed by its first argument, so tile text is predictable without
     * resources.
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StringResources::class.java)) { _, _, args -> "s${args[0]}" } as StringResources
    private val repository = GetHelpRepositoryImpl(GetHelpNotificationStorageImpl())
    private val service = GetHelpServiceImpl(repository, api, push)
    private val booking = Booking().apply {
        cinemaId = "c1"
        vistaBookingId = "B1"
        customer = Customer("Ann", "Lee")
        // The delivery info supplies session id s1, which the sent request must carry.
        deliveryInfo = BookingDeliveryInfo("s1", null, null, DateTime.now().plusHours(2), null, null, "F", "7", 1, 6, 5)
    }

    /**
     * Without this step, an expiry left by an earlier test would make isGetHelpAvailable false
     * from the start.
     */
    @Before
    fun clear() = GetHelpNotificationStorageImpl().clear()

    @Test
    fun aSentRequestWaitsForItsAnswerUntilTheSessionEnds() {
        assertTrue(service.isGetHelpAvailable)
        service.getHelp(GetHelpModel(GetHelpTopic.EXTRA_ICE, "Row F"), booking).test().assertComplete()

        val (request, cinemaId) = sent.single()
        assertEquals("c1", cinemaId)
        // The customer name is the first and last name joined by a space, and the alert code is
        // the topic's enum name.
        assertEquals(listOf("B1", "s1", "Ann Lee", "EXTRA_ICE", "Row F", "token-1"), listOf(request.bookingId, request.sessionId,
                request.customerName, request.alertCode, request.helpComment, request.pushTokenInfo?.pushToken))
        // A successful send stores an expiry, and that expiry blocks a second request.
        assertFalse(service.isGetHelpAvailable)
        // The help push's answer clears the wait.
        repository.updateTime(null)
        assertTrue(service.isGetHelpAvailable)
    }

    @Test
    fun aFailedRequestLeavesHelpAvailableAndSendsNoTokenWithoutPush() {
        failWith = VolleyError("down")
        // Passing false as the third argument leaves the push token out of the request.
        service.getHelp(GetHelpModel(GetHelpTopic.OTHER, null), booking, false).test().assertError(VolleyError::class.java)
        assertEquals(null, sent.single().first.pushTokenInfo)
        // After the rejection nothing blocks another send, so no expiry was stored.
        assertTrue(service.isGetHelpAvailable)
    }

    @Test
    fun theSavedTopicsTileIsSelectedAndClearingItKeepsTheComment() {
        service.updateGetHelpForm(GetHelpModel(GetHelpTopic.SEAT_PROBLEM, "wobbly"))
        // setup reads the saved form, so the tile for its topic starts SELECTED and every other
        // tile starts UNSELECTED.
        val seat = GetHelpGridItemViewModelImpl(strings, service).apply { setup(GetHelpTopic.SEAT_PROBLEM) }
        val food = GetHelpGridItemViewModelImpl(strings, service).apply { setup(GetHelpTopic.FOOD_PROBLEM) }
        assertEquals(GetHelpGridItemViewModel.SELECTED, seat.state.get())
        assertEquals(GetHelpGridItemViewModel.UNSELECTED, food.state.get())

        seat.updateState(GetHelpGridItemViewModel.INITIAL)
        // Moving a tile back to INITIAL writes UNAVAILABLE as the topic but keeps the saved
        // comment.
        assertEquals(GetHelpModel(GetHelpTopic.UNAVAILABLE, "wobbly"), service.retrieveGetHelpForm())
        food.updateState(GetHelpGridItemViewModel.SELECTED)
        assertEquals(GetHelpModel(GetHelpTopic.FOOD_PROBLEM, "wobbly"), service.retrieveGetHelpForm())
    }
}
