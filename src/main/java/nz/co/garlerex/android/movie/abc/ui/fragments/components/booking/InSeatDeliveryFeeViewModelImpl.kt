/*
 * Totals a booking's in-seat delivery fees and publishes the sum as currency text formatted for
 * the booking's cinema.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableField

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.orZero

class InSeatDeliveryFeeViewModelImpl @Inject constructor(private val currencyDisplayFormatting: CurrencyDisplayFormatter) : InSeatDeliveryFeeViewModel {
    override val fee: ObservableField<CharSequence> = ObservableField()

    override fun setup(booking: Booking) {
        val cinema = booking.getCinema()

        // Null prices count as zero, and an empty fee list gives 0; for example, 150, null and 200
        // sum to 350.
        val totalFees: Long = booking.inSeatDeliveryFees.map { it.nonZeroPrice.orZero() }.sum()

        fee.set(currencyDisplayFormatting.formatCurrencyForCinema(cinema, totalFees))
    }
}
