/*
 * Contract between the delivery-mode selection screen and its view model. The view model exposes a
 * loading flag, a snackbar, the next logical booking and three option item models: existing
 * booking, without booking and counter pickup. It reports a choice through Callback.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import androidx.databinding.ObservableBoolean;

import nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar;
import nz.co.garlerex.android.movie.abc.models.Booking;

public interface ConcessionDeliveryModeContract {

    interface Callback {
        /**
         * Invoked by the view model once the user has chosen a mode, so the screen can enable its
         * next step.
         */
        void onDeliveryModeSelected();
    }

    interface ViewModel {
        boolean isSelected();
        void setCallback(Callback callback);
        ObservableBoolean getLoading();
        NextBookingDeliverySelectionItemViewModel getExistingBookingViewModel();
        DeliveryModeSelectionItemViewModel getWithoutBookingViewModel();
        DeliveryModeSelectionItemViewModel getPickupCounterViewModel();
        Booking getNextLogicalBooking();
        ObservableBindingSnackbar getSnackbar();
        void onStart();
    }

}
