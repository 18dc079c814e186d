/*
 * Runs the start-my-order view model through offer, start and dismiss, with its collaborators
 * built as proxies. The collection service proxy keeps one status in stored: lookups return it, a
 * start request creates and keeps a status with pickup number A12, and an update replaces it. As a
 * result, a dismissal made earlier is what a later setup reads back. Settings enable the feature,
 * and the error presenter ignores every call. Assertions follow each call with no looper idling,
 * so the resolved promises must be handled before each call returns.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.app.Application
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus
import nz.co.garlerex.android.movie.abc.models.BookingConcession
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.Promises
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
class BookingInfoStartMyOrderTest {
    private val resources = ResourceProvider(RuntimeEnvironment.getApplication().resources)

    /**
     * Routes every call, including those declared by Object, to answer by method name. Reflection
     * gives null arguments for a parameterless method, and a null answer cannot serve a primitive
     * return type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun offersToStartTheOrderThenShowsThePickUpNumberAndIsNotOfferedOnceDismissed() {
        // Starts as null, so the first setup finds no status yet and offers the button.
        var stored: BookingCollectionStatus? = null
        val collection = proxy(IBookingCollectionService::class.java) { name, args ->
            when (name) {
                "getCollectionStatus" -> Promises.resolve<BookingCollectionStatus?, Throwable, String>(stored)
                "requestStartMyOrder" -> Promises.resolve<BookingCollectionStatus, Throwable, String>(
                        BookingCollectionStatus("B1", "C1", false, "A12").also { stored = it })
                "updateCollectionStatus" -> { stored = args!![0] as BookingCollectionStatus; null }
                else -> null
            }
        }
        val settings = proxy(TicketingSettings::class.java) { name, _ -> if (name == "isStartMyOrderEnabled") true else null }
        val errors = proxy(IErrorPresenter::class.java) { _, _ -> null }
        val booking = Booking().apply {
            vistaBookingId = "B1"
            cinema = Cinema().apply { id = "C1" }
            concessions = listOf(BookingConcession().apply { deliveryOption = 2; quantityBooked = 1 })
            // The booking's only concession has deliveryOption 2 and quantity 1, and
            // groupConcessions runs after the list is set.
            groupConcessions()
        }
        val vm = BookingInfoStartMyOrderViewModel(collection, settings, resources, resources, errors)
        val shown = vm.visibilityChangedEvent.test()

        vm.setup(booking)
        assertTrue(vm.visible.get())
        assertTrue(vm.showButton.get())
        assertEquals(resources.getString(R.string.booking_start_my_order_message), vm.message.get())

        // action requests the start; the pickup number of the returned status becomes the hero
        // text, and the button goes away.
        vm.action()
        assertEquals("A12", vm.heroText.get())
        assertFalse(vm.showButton.get())

        // dismiss hides the card and leaves the stored status marked dismissed, which the next
        // setup reads back and keeps hidden.
        vm.dismiss()
        assertFalse(vm.visible.get())
        assertTrue(stored!!.dismissed)
        vm.setup(booking)
        assertFalse(vm.visible.get())
        // Over the whole run, the visibility stream records exactly true, true, false.
        shown.assertValues(true, true, false)
    }
}
