/*
 * Exposes a booking's in-seat delivery fee as observable text, filled by setup.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableField

import nz.co.garlerex.android.movie.abc.models.Booking

interface InSeatDeliveryFeeViewModel {
    val fee: ObservableField<CharSequence>

    fun setup(booking: Booking)
}
