/*
 * Drives the purchase flow activity to a stored booking's details and checks three things the page
 * does: the barcode opens a larger dialog, sharing hands a chooser an intent with text and an
 * image, and starting an order produces the pickup number. detailsOf follows the way in from the
 * main screen, then stores and selects the booking before telling the state machine to continue.
 * Because views fill in asynchronously, each step polls with waitFor, captures the view it found
 * through also, and asserts only after the wait succeeds. The last test runs a whole order against
 * the server started here and reads back the collection status the app saved.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import nz.co.garlerex.android.framework.service.requests.CreateOrderRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequest
import nz.co.garlerex.android.framework.service.requests.SetTicketsRequestTickets
import nz.co.garlerex.android.framework.service.requests.SetTicketsTicketDetail
import nz.co.garlerex.android.movie.abc.AppTestSupport.nextActivity
import nz.co.garlerex.android.movie.abc.AppTestSupport.startServerUnlessRunning
import nz.co.garlerex.android.movie.abc.AppTestSupport.waitFor
import nz.co.garlerex.android.movie.abc.FreshInjector
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.db.BookingCollectionStatusStorage
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingConcession
import nz.co.garlerex.android.movie.abc.models.BookingTicket
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowActivity
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.BarcodeDialogFragment
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A booking's details page in the purchase flow, opened from the purchases list. */
@RunWith(RobolectricTestRunner::class)
class BookingInfoScreenTest {

    @get:Rule
    val freshInjector = FreshInjector()

    /** The flow showing the stored booking's details, as a tap on it in the purchases list opens them. */
    private fun detailsOf(booking: Booking): PurchaseFlowActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Its result is discarded; the intent used to build the flow is the one taken after
        // showPurchases.
        nextActivity()
        val injector = Injection.getInjector()
        injector.getInstance(NavigationController::class.java).showPurchases(false)
        // The flow is built from the intent that showPurchases started, so it opens the way the
        // purchases list would.
        val flow = Robolectric.buildActivity(PurchaseFlowActivity::class.java, nextActivity()).setup().get()
        // The booking is stored and its id selected before CONTINUE, so the state machine's next
        // step has a selected booking to show.
        injector.getInstance(BookingsRepository::class.java).storeBooking(booking)
        injector.getInstance(IBookingDisplayData::class.java).setSelectedBookingId(booking.vistaBookingId)
        injector.getInstance(IStateMachineActions::class.java).next(Action.CONTINUE)
        return flow
    }

    /**
     * Each call builds a new booking whose session shares the booking's Cinema object, so changing
     * the cinema's fields through the booking also changes them for the session.
     */
    private fun booking() = Booking().apply {
        val cinema = Cinema().apply { id = "1"; name = "Town Cinema" }
        vistaBookingId = "B1"
        barcode = "123456"
        this.cinema = cinema
        sessions = mutableListOf(Session().apply {
            setID("S1")
            showtime = DateTime.now().plusDays(1)
            film = Film("F1", "Big Film")
            this.cinema = cinema
            tickets = mutableListOf(BookingTicket("Adult", 1250, 0.0, 2))
        })
    }

    @Test
    fun theBarcodeShowsAndATapOpensItLarger() {
        val flow = detailsOf(booking())
        var image: ImageView? = null
        // Polls until the barcode image is shown and has a drawable, and keeps the view found on
        // the last pass for the click.
        waitFor { flow.findViewById<ImageView>(R.id.fragment_component_booking_info_booking_barcode_image)?.also { image = it }?.run { isShown && drawable != null } == true }

        image!!.performClick()

        var dialog: BarcodeDialogFragment? = null
        // The dialog is looked up by its TAG in the activity's fragmentManager, not
        // supportFragmentManager. Waiting for its view to exist means the text view is there
        // before it is read.
        waitFor { (flow.fragmentManager.findFragmentByTag(BarcodeDialogFragment.TAG) as BarcodeDialogFragment?)?.also { dialog = it }?.view != null }
        // The dialog repeats the booking's barcode, 123456.
        assertEquals("123456", dialog!!.view.findViewById<TextView>(R.id.tv_barcode).text.toString())
    }

    @Test
    fun sharingTheBookingOffersItsImageAndTextToTheSharingApps() {
        val flow = detailsOf(booking())
        // Sharing is only tried once the barcode image has a drawable.
        waitFor { flow.findViewById<ImageView>(R.id.fragment_component_booking_info_booking_barcode_image)?.drawable != null }
        // An app on the device that takes shared text.
        shadowOf(flow.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.chat"; name = "Share" } })

        // The assertion needs the activity to report the share item as handled.
        assertTrue(shadowOf(flow).clickMenuItem(R.id.booking_info_share_booking))

        var chooser: Intent? = null
        // The film's images are tried (and retried) before the share image is drawn without them.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the actual share intent in EXTRA_INTENT. Its package is the one
        // registered above, so the share was aimed at that app.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("org.example.chat", share.`package`)
        // The text names the film, and the stream extra holds a Uri for the image.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Big Film"))
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun startingTheOrderMarksTheBookingCollectedAndShowsThePickupNumber() {
        // A null result leaves nothing for the finally block to stop.
        val server = startServerUnlessRunning()
        try {
            // A booking the cinema server holds; the app's copy has food to pick up (the stand-in's orders carry none).
            val api = Injection.getInjector().getInstance(RestDataV2Api::class.java)
            // Each server call is subscribed with test() and polled until one value arrives. The
            // created order's userSessionId is the order id the next two calls use.
            val order = api.createOrder(CreateOrderRequest("0001")).test().also { waitFor { it.valueCount() == 1 } }.values()[0].order.userSessionId
            val ticket = SetTicketsRequestTickets(SetTicketsTicketDetail(ticketTypeCode = "0001"))
            // Tickets are set with automatic seat allocation, so no seat has to be picked.
            api.setTickets(SetTicketsRequest(listOf(ticket), useSeatAutoAllocation = true), order, "1005", null).test().also { waitFor { it.valueCount() == 1 } }
            // Completing with unpaidBooking set returns a booking, and the app's copy takes over
            // its id and number.
            val paid = Injection.getInjector().getInstance(MobileApi::class.java).completeOrder(ConfirmOrderRequest().apply { unpaidBooking = true }, order, null)
                    .test().also { waitFor { it.valueCount() == 1 } }.values()[0].booking!!
            val booking = booking().apply {
                vistaBookingId = paid.bookingId
                vistaBookingNumber = paid.bookingNumber
                // This also changes the Cinema shared with the session, and it is the cinema id
                // the collection status is loaded with below.
                cinema.id = "0001"
                concessions = listOf(BookingConcession().apply { itemId = "C1"; description = "Popcorn"; deliveryOption = 2; quantityBooked = 1 })
                // groupConcessions runs after concessions is set, so the grouping includes the
                // popcorn with deliveryOption 2.
                groupConcessions()
            }
            // commit writes the flag synchronously, so it is stored before detailsOf opens the
            // page.
            Injection.getInjector().getInstance(SharedPreferences::class.java).edit().putBoolean("vista_startMyOrderEnabled", true).commit()
            val flow = detailsOf(booking)
            var start: View? = null
            // The start button is awaited until it is shown, because the page fills in after
            // loading.
            waitFor { flow.findViewById<View>(R.id.start_my_order_button)?.also { start = it }?.isShown == true }

            start!!.performClick()

            var pickup: TextView? = null
            waitFor { flow.findViewById<TextView>(R.id.start_my_order_hero_text)?.also { pickup = it }?.text?.isNotEmpty() == true }
            // The collection status saved under the booking id and cinema "0001" must carry the
            // same number the hero text shows.
            val status = Injection.getInjector().getInstance(BookingCollectionStatusStorage::class.java).load(paid.bookingId, "0001")
            assertEquals(status!!.pickUpNumber, pickup!!.text.toString())
        } finally {
            server?.stop()
        }
    }
}
