/*
 * Hosts the get-help flow for one booking. It sets the toolbar title and, on first creation only,
 * adds GetHelpFragment for the booking id passed in the launch intent.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ActivityGethelpBinding
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.ui.activities.ForegroundActivity

/**
 * The get-help form of one booking (GetHelpFragment, which closes this screen when it is done)
 * under the toolbar of activity_gethelp.
 */
class GetHelpActivity : ForegroundActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityGethelpBinding>(this, R.layout.activity_gethelp)
                .toolbarLayout.toolbar.setTitle(R.string.get_help_form_button)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.gethelp_content, GetHelpFragment.newInstance(intent.getStringExtra(EXTRA_BOOKING_ID)!!))
                    .commit()
        }
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "extra-booking-id"

        /**
         * Puts the booking's vistaBookingId in the intent; onCreate requires this extra and throws
         * when it is missing.
         */
        fun getLaunchIntent(context: Context, booking: Booking): Intent =
                Intent(context, GetHelpActivity::class.java).putExtra(EXTRA_BOOKING_ID, booking.vistaBookingId)
    }
}
