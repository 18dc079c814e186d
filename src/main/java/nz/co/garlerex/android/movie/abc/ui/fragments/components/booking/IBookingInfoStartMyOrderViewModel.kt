package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean
import io.reactivex.Observable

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
    /** Tells when the popover is shown (true) or closed (false). */
    val visibilityChangedEvent: Observable<Boolean>
    /** Tells the status once the popover's button has started the order. */
    val startedEvent: Observable<BookingCollectionStatus>

    fun setup(booking: Booking)
    fun refresh(status: BookingCollectionStatus)
}
