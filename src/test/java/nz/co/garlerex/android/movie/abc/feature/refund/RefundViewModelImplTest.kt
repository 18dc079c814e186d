/*
 * Drives the refund view model through a refused refund and then a successful one. BookingService
 * and IErrorPresenter are Java dynamic proxies that record their arguments. Each refund call
 * returns the head of a queue of SingleSubjects, which the test completes by hand, so it decides
 * when and how each refund ends. After each outcome the main looper is idled so that work posted
 * there runs before state is read.
 */
package nz.co.garlerex.android.movie.abc.feature.refund

import android.app.Application
import android.os.Looper
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.BookingService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.feature.application.ResourceProvider
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingConcession
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A refundable booking's form becomes ready, asks the booking service for the refund, and closes once refunded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundViewModelImplTest {
    private val resources = ResourceProvider(RuntimeEnvironment.getApplication().resources)

    /**
     * The cast is unchecked because newProxyInstance returns Object. The answer function gets the
     * method name and the arguments, which are null for methods that take none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun refundsAReadyBookingAndReadiesAgainWhenRefused() {
        // There are two subjects, one per refund call. answers.first() only looks at the head, so
        // refund keeps getting the same subject until the test removes it.
        val answers = ArrayDeque(listOf(SingleSubject.create<List<Booking>>(), SingleSubject.create()))
        val asked = mutableListOf<Any?>()
        val service = proxy(BookingService::class.java) { name, args ->
            if (name == "refund") { asked += args!![0]; answers.first() } else null
        }
        val errors = mutableListOf<Any?>()
        // Every presenter call records its first argument; the refusal is expected to arrive as
        // its message text.
        val presenter = proxy(IErrorPresenter::class.java) { _, args -> errors += args!![0]; null }
        // The formatter gets "$" as its symbol and a CinemaService proxy that answers null to
        // everything.
        val vm = RefundViewModelImpl(service, resources, CurrencyDisplayFormatter("$", proxy(CinemaService::class.java) { _, _ -> null }), presenter)
        val booking = Booking().apply {
            isRefundable = true
            totalPurchaseValueCents = 1250
            concessions = listOf(BookingConcession().apply { description = "Popcorn"; quantityBooked = 2 })
        }

        vm.setup(booking)
        assertEquals(RefundViewModel.FORM_STATE_READY, vm.formState)
        // Item text is the quantity, then " x ", then the description: 2 and Popcorn give "2 x
        // Popcorn".
        assertEquals("2 x Popcorn", vm.items.get())

        vm.refund()
        assertEquals(RefundViewModel.FORM_STATE_REFUNDING, vm.formState)
        // removeFirst both fails the first subject and makes the second subject the head for the
        // next refund.
        answers.removeFirst().onError(RuntimeException("Too late to refund"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("Too late to refund"), errors)
        // After a refusal the form returns to READY, which is what lets the second refund below go
        // ahead.
        assertEquals(RefundViewModel.FORM_STATE_READY, vm.formState)

        vm.refund()
        answers.removeFirst().onSuccess(listOf(booking))
        shadowOf(Looper.getMainLooper()).idle()
        // A successful refund leaves the form NOT_READY and sets the description to the
        // refund_done string.
        assertEquals(RefundViewModel.FORM_STATE_NOT_READY, vm.formState)
        assertEquals(resources.getString(R.string.refund_done), vm.description.get())
        // asked[1] is the second refund's argument, and it must be the very booking instance the
        // form was set up with.
        assertSame(booking, asked[1])
    }
}
