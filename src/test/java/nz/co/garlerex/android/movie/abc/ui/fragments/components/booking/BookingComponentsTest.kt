/*
 * Checks two booking view models against Robolectric's application resources, building their
 * collaborators as dynamic proxies that answer calls by method name. The prepare-status model is
 * set up twice on one booking to show that each setup replaces the colour, the text and the
 * last-updated time. The list model is driven through a load and then a failing refresh to show
 * what its stream keeps. The shared proxy helper routes every interface call to a lambda and
 * returns whatever the lambda gives.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.app.Application
import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingPrepareStatus
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingComponentsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One ResourceProvider fills both resource parameters of the prepare-status model, so the
     * expected strings and colours come from the same object the model reads.
     */
    private val resources = ResourceProvider(context.resources)
    /**
     * Only shortTime is answered: its first argument is formatted as HH:mm, so a status time of
     * 18:30 becomes "18:30"; every other method returns null.
     */
    private val dates = proxy(IDateFormatProvider::class.java) { name, args -> if (name == "shortTime") (args!![0] as DateTime).toString("HH:mm") else null }

    /**
     * Every call, including equals, hashCode and toString, goes to answer with the method's name
     * and its arguments. Reflection passes the arguments as null for a method without parameters.
     * A null answer for a primitive return type fails on unboxing, so only methods the lambda
     * handles may return primitives.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun prepareStatusTellsReadyAndCancelledOrdersApart() {
        val vm = BookingPrepareStatusViewModelImpl(resources, resources, dates)
        val booking = Booking().apply { prepareStatus = BookingPrepareStatus.MADE; prepareStatusDate = DateTime(2026, 1, 2, 18, 30) }

        vm.setup(booking)
        assertEquals(resources.getString(R.string.booking_prepare_status_made), vm.description.get())
        assertEquals(resources.getColor(R.color.booking_prepare_status_ready), vm.color.get())
        assertEquals(resources.getString(R.string.booking_prepare_status_last_updated, "18:30"), vm.lastUpdated.get())

        // Reusing the model shows that setup overwrites its earlier values: with no status date,
        // the last-updated text drops to an empty string instead of keeping "18:30".
        booking.prepareStatus = BookingPrepareStatus.CANCELLED
        booking.prepareStatusDate = null
        vm.setup(booking)
        assertEquals(resources.getColor(R.color.booking_prepare_status_cancelled), vm.color.get())
        assertEquals("", vm.lastUpdated.get())
    }

    @Test
    fun bookingListKeepsTheShownBookingsWhenARefreshFails() {
        val loaded = listOf(Booking())
        // Each getBookings call takes the next answer, so the first call succeeds with loaded and
        // the second fails; a third call would throw from removeFirst on the empty deque.
        val answers = ArrayDeque(listOf<Single<List<Booking>>>(Single.just(loaded), Single.error(RuntimeException("offline"))))
        val cacheFlags = mutableListOf<Any?>()
        val repository = proxy(BookingsRepository::class.java) { name, args ->
            if (name == "getBookings") { cacheFlags += args!![0]; answers.removeFirst() } else null
        }
        val loyalty = proxy(LoyaltyService::class.java) { name, _ -> if (name == "isMemberLoggedIn") false else null }
        val vm = BookingListViewModelImpl(repository, loyalty)
        // Subscribing before init records every emission, including the success that comes before
        // the failure.
        val results = vm.bookings.test()

        vm.init()
        vm.refresh()

        // init passes true and refresh passes false as the first getBookings argument, in that
        // order.
        assertEquals(listOf<Any?>(true, false), cacheFlags)
        val last = results.values().last()
        assertTrue(last.state is ResultStateError)
        // The error emission still carries the same list instance that was shown before, so a
        // failed refresh keeps the earlier bookings instead of dropping them.
        assertSame(loaded, last.data)
        assertTrue(results.values().any { it.state === ResultStateSuccess && it.data === loaded })
    }
}
