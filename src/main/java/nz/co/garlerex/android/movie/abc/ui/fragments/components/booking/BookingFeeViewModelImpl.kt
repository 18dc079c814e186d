/*
 * Fills the fee row from a booking, setting the layout choice and the formatted fee on each setup
 * call.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableField
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Booking

class BookingFeeViewModelImpl @Inject constructor(private val currencyDisplayFormatting: CurrencyDisplayFormatter) : BookingFeeViewModel {
    override val totalPurchasedFormatted: ObservableField<CharSequence> = ObservableField()
    override var isAlternate: Boolean = false

    /**
     * The booking's fee in its cinema's currency; [alternate] picks the row's other layout.
     */
    fun setup(booking: Booking, alternate: Boolean) {
        // isAlternate is a plain field rather than an observable, so it must be set before the row
        // is bound; only the fee text notifies bindings.
        isAlternate = alternate
        totalPurchasedFormatted.set(currencyDisplayFormatting.formatCurrencyForCinema(booking.getCinema(), booking.bookingFeeCents.toLong()))
    }
}
