/*
 * The contract for the booking details screen model. setup starts following one booking and
 * returns the Disposable that ends this, so the caller owns that subscription and must dispose it.
 * rowModels holds rows of mixed types in display order, so consumers must tell them apart by type.
 * The popover and the action bar are exposed as separate models.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.IBookingConfirmationButtonBarViewModel
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * The details of one booking: the rows that show it, its start-my-order popover and its action
 * bar, kept up to date with the stored booking.
 */
interface IBookingConfirmationViewModel {
    /** True while the booking is fetched again after a pull to refresh. */
    val refreshing: ObservableBoolean
    /** One view model per row of the booking's details, in display order. */
    val rowModels: ObservableList<Any>
    /** The booking each time its rows have been rebuilt from it. */
    val refreshedEvent: Subject<Booking>
    /** True while an update of the booking is checked for, false once done. */
    val updatingEvent: Observable<Boolean>
    val startMyOrderViewModel: IBookingInfoStartMyOrderViewModel
    val menuBarViewModel: IBookingConfirmationButtonBarViewModel

    /** Shows the booking with this id and follows its updates until the result is disposed. */
    fun setup(bookingId: String): Disposable
    /** Fetches the booking again from the server. */
    fun refresh()
    /** Fetches the booking again when it is due for an update. */
    fun checkForUpdate()
}
