package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean

import nz.co.garlerex.android.movie.abc.feature.IColorProviderViewModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus
import nz.co.garlerex.android.movie.abc.ui.fragments.components.info.IInfoPopoverViewModel

/**
 * Shows a collection status as an info popover; refresh updates it from a new status without a
 * fresh setup.
 */
interface IBookingInfoStartMyOrderViewModel : IInfoPopoverViewModel<BookingCollectionStatus>, IColorProviderViewModel {
    val contentVisible: ObservableBoolean

    fun setup(booking: Booking)
    fun refresh(status: BookingCollectionStatus)
}
