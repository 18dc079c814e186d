/*
 * Extends a delivery-mode row with an attached booking, whose own item view model is shown inside
 * the row. The row's selectability is not fixed: setBooking binds the booking to the inner view
 * model and then updateBooking derives description visibility, deliverability and selectability
 * from it. Taps on the inner booking come back through the BookingItemContract callback and count
 * as choosing this delivery mode only when the row is currently selectable.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract;
import nz.co.garlerex.android.movie.abc.models.Booking;

public class NextBookingDeliverySelectionItemViewModel extends DeliveryModeSelectionItemViewModel
        implements BookingItemContract.Callback {

    private final BookingItemContract.ViewModel bookingItemViewModel;
    private final ObservableBoolean bookingDeliverable = new ObservableBoolean(false);
    private Booking booking;

    public NextBookingDeliverySelectionItemViewModel(int concessionDeliveryModeType,
                                                     String mainTitle, String description, boolean selectable,
                                                     BookingItemContract.ViewModel bookingItemViewModel,
                                                     ConcessionDeliveryModeSelectionEvent concessionDeliveryModeSelectionEvent) {
        super(concessionDeliveryModeType, mainTitle, description, selectable, concessionDeliveryModeSelectionEvent);
        this.bookingItemViewModel = bookingItemViewModel;
        // Registers this row as the inner view model's callback, so booking taps arrive in
        // onBookingClicked below.
        this.bookingItemViewModel.setCallback(this);

    }

    @Bindable
    public BookingItemContract.ViewModel getBookingItemViewModel() {
        return bookingItemViewModel;
    }

    @Bindable
    public boolean getHasNextBooking() {
        // Bound value; it is refreshed by the notifyChange call in updateBooking rather than by
        // its own notification.
        return booking != null;
    }

    @Override
    public void onBookingClicked(final Booking booking) {
        // The tapped booking argument is ignored; the row acts only on its own selectable flag, so
        // a non-deliverable booking never selects the mode.
        if (isSelectable().get()) {
            onSelected();
        }
    }

    public void setBooking(final Booking booking) {
        // The inner view model is bound before the field is stored, and updateBooking runs last so
        // the flags match the new booking.
        bookingItemViewModel.bind(booking);
        this.booking = booking;
        updateBooking();
    }

    public ObservableBoolean isBookingDeliverable() {
        return bookingDeliverable;
    }

    public void updateBooking() {
        // The description is shown only while there is no booking, since the booking view then
        // fills the row. With a null booking the row becomes unselectable because deliverability
        // is false.
        setDescriptionVisible(booking == null);
        bookingDeliverable.set(booking != null && booking.isDeliverable());
        setSelectable(bookingDeliverable.get());
        // Notifies all bindable properties, which covers getHasNextBooking and
        // getBookingItemViewModel.
        notifyChange();
    }

}
