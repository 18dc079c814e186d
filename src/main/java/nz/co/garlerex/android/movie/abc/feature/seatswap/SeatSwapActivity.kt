/*
 * Hosts the seat-swap screen. It injects its fields, applies the UI flow theme, and plays a
 * slide-up entry animation and a slide-down exit animation. On first creation it reads the booking
 * and cinema ids from its launch intent and places a SeatSwapFragment in the content container.
 * Callers should build the intent with getLaunchIntent so that both extras are present.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.ui.activities.ForegroundActivity

class SeatSwapActivity : ForegroundActivity() {

    @Inject
    private lateinit var bookingId: String

    @Inject
    private lateinit var uiFlowSettings: UiFlowSettings

    private fun setEnterTransition() {
        overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out)
    }

    private fun setExitTransition() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    /**
     * The exit animation is set after super.finish() so that it replaces the default closing
     * transition.
     */
    override fun finish() {
        super.finish()
        setExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injection.getInjector().injectMembers(this)
        setContentView(R.layout.activity_seat_swap)
        setTheme(uiFlowSettings.themeId)

        setEnterTransition()

        // Only on first creation; after recreation the fragment manager restores the fragment
        // already added.
        if (savedInstanceState == null) {
            // A missing extra fails at once with IllegalStateException rather than opening an
            // empty screen.
            bookingId = intent.getStringExtra(EXTRA_BOOKING_ID) ?: throw IllegalStateException("SeatSwapActivity can not be started without passing booking id.")

            val cinemaId = intent.getStringExtra(EXTRA_CINEMA_ID) ?: throw IllegalStateException("SeatSwapActivity can not be started without passing cinema id.")

            supportFragmentManager.beginTransaction()
                    .replace(R.id.content, SeatSwapFragment.newInstance(bookingId, cinemaId))
                    .commit()
        }
    }


    companion object {

        private const val EXTRA_BOOKING_ID = "extra-booking-id"
        private const val EXTRA_CINEMA_ID = "extra-cinema-id"

        /**
         * Both extras come from the booking, and onCreate requires each of them to be non-null.
         */
        fun getLaunchIntent(context: Context, booking: Booking) =
                Intent(context, SeatSwapActivity::class.java).apply {
                    putExtra(EXTRA_BOOKING_ID, booking.vistaBookingId)
                    putExtra(EXTRA_CINEMA_ID, booking.cinemaId)
                }
    }
}
