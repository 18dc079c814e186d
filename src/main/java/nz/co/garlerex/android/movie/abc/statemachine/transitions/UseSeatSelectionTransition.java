/*
 * Decides whether seats must be picked. It looks up the seating held for the order's indexing
 * session and checks for any area category that still has seats to allocate. No seating for the
 * session, a NoDataAvailableException, or nothing left to allocate each give false.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.framework.model.seating.Theatre;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

import unnamed.AreaCategory;

/**
 * Indicates whether seat selection is needed or not
 */
public class UseSeatSelectionTransition implements Transition {

    private final OrderState orderState;
    private final SeatingData seatingData;

    public UseSeatSelectionTransition(OrderState orderState, SeatingData seatingData) {
        this.orderState = orderState;
        this.seatingData = seatingData;
    }

    /**
     * Checks whether any area category of the theatre still has seats to allocate
     * @param theatre theatre object
     * @return boolean indicating whether or not seats need to be selected
     */
    private boolean seatsNeedSelection(Theatre theatre) {
        // A null theatre or null category list means nothing to allocate. For categories with
        // SeatsToAllocate 0 and 2, the loop returns true at the second; with 0 and 0, or with
        // negative counts, it falls through to false.
        if (theatre != null && theatre.AreaCategories != null) {
            for (AreaCategory areaCategory : theatre.AreaCategories) {
                if (areaCategory.SeatsToAllocate > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        final String sessionId = orderState.getIndexingSessionId();

        if(seatingData.hasSeatsForSession(sessionId)) {
            try {
                return Promises.resolve(seatsNeedSelection(seatingData.getSeatsForSession(sessionId)));
            } catch (NoDataAvailableException e) {
                return Promises.resolve(false);
            }
        }

        return Promises.resolve(false);
    }
}
