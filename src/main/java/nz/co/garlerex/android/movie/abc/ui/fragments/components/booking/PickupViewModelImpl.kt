/*
 * Looks up the pickup number for a booking from the collection service without blocking, and emits
 * false on visibilityChangedEvent when there is nothing to show.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.isPast

import io.reactivex.subjects.PublishSubject as EventSubject

class PickupViewModelImpl @Inject constructor(private val bookingCollectionService: IBookingCollectionService) : PickupViewModel {
    override lateinit var pickUpNumber: String

    override val visibilityChangedEvent: EventSubject<Boolean> = EventSubject.create()

    override fun setup(booking: Booking) {
        // pickUpNumber is lateinit and is only assigned inside this callback, so reading it before
        // the callback runs throws.
        bookingCollectionService.getCollectionStatus(booking).done { collectionStatus ->
            if (!booking.isPast && collectionStatus != null && !collectionStatus.pickUpNumber.isNullOrEmpty() && collectionStatus.dismissed) {
                this.pickUpNumber = collectionStatus.pickUpNumber ?: ""
            } else {
                // Every other case gets the placeholder "00", and subscribers are told to hide the
                // view.
                this.pickUpNumber = "00"
                visibilityChangedEvent.onNext(false)
            }
        }
    }
}
