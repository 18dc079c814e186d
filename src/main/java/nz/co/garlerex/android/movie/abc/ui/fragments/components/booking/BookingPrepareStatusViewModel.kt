/*
 * The contract for the preparation status line: bound text for the state and its time, and a
 * colour value, all filled by setup from a booking.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableField
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * The preparation state of a booking's food and drink: what the kitchen is doing, since when, in
 * a colour that tells the states apart.
 */
interface BookingPrepareStatusViewModel {
    val description: ObservableField<CharSequence>
    val lastUpdated: ObservableField<String>
    val color: ObservableField<Int>

    fun setup(booking: Booking)
}
