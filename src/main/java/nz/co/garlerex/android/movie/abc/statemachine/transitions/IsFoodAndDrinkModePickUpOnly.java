/*
 * Answers true when the settings put food and drink in counter pick-up only mode, or when the
 * order's cinema offers no delivery concessions.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

public class IsFoodAndDrinkModePickUpOnly implements Transition {

    @NonNull
    private final UiFlowSettings uiFlowSettings;
    @NonNull
    private final CinemaService cinemaService;
    @NonNull
    private final OrderState orderState;

    public IsFoodAndDrinkModePickUpOnly(@NonNull UiFlowSettings uiFlowSettings,
        @NonNull OrderState orderState, @NonNull CinemaService cinemaService) {
        this.uiFlowSettings = uiFlowSettings;
        this.cinemaService = cinemaService;
        this.orderState = orderState;
    }

    private boolean hasDeliveryConcessions() {
        // This lookup is synchronous and runs only when the mode check in isAllowed() is false,
        // because || short-circuits.
        final Cinema selectedCinema = cinemaService.getCinemaForIdSync(orderState.getCinemaId());

        if(selectedCinema == null) {
            // An unknown cinema counts as having delivery concessions, so it never forces pick-up
            // only; the result then depends on the mode alone.
            return true;
        }

        return selectedCinema.hasDeliveryConcessions();
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {

        return Promises.resolve((uiFlowSettings.getFoodAndDrinkMode() == FoodAndDrinkMode.COUNTERPICKUPONLY
            || !hasDeliveryConcessions()));
    }
}
