/*
 * Answers whether any concession in an order needs to be picked up. There are two static checks:
 * one on a stored Booking, using each concession's deliveryOption, and one on the in-progress
 * OrderState, using each selected concession's available delivery mode together with the order's
 * chosen delivery mode.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import androidx.annotation.Nullable;

import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;

public class ConcessionItemDeliveryModeHelper {
    /**
     * Returns true as soon as one concession has deliveryOption 2. A null booking or no
     * concessions returns false.
     */
    public static boolean includeItemsForPickUp(@Nullable Booking booking) {
        if (booking == null) {
            return false;
        } else if (booking.concessions.isEmpty()) {
            return false;
        }

        List<BookingConcession> concessions = booking.concessions;
        if (concessions != null) {
            for (BookingConcession concession : concessions) {
                if (concession.deliveryOption == 2) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * orderState must be non-null, because it is dereferenced at once. Only a null selection set
     * short-circuits to false.
     */
    public static boolean includeItemsForPickup(OrderState orderState) {
        SelectedConcessions selectedConcessions = orderState.getSelectedConcessions();
        if (selectedConcessions == null) {
            return false;
        }

        // For example, one item with mode 3 in an order whose chosen delivery mode is 2 counts as
        // pick-up. With any other chosen mode that item is skipped, and a later mode 2 item still
        // returns true.
        for (Selection selection : selectedConcessions.getSelections()) {
            int mode = selection.getConcession().getAvailableDeliveryMode();
            // Mode 2 is pick-up; mode 3 follows the delivery mode chosen for the order.
            if (mode == 2 ||
                    (mode == 3 &&
                            orderState.getConcessionDeliveryMode() == 2)) {
                return true;
            }
        }

        return false;
    }
}
