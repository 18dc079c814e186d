/*
 * Maps a flow type to one of four injected configurations, and every call for the same type
 * returns the same instance. Five film-oriented types share the film configuration, and both
 * food-and-drink types share the food-and-drink one, so each group also shares a default initial
 * state. getDefaultInitialStateForFlow only asks the chosen configuration for its default, so a
 * new flow type needs a case in the switch before either method can serve it.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

import com.google.inject.Inject;

public class StateMachineConfigurationFactory implements IStateMachineConfigurationFactory {
    private final FilmStateMachineConfiguration filmStateMachineConfiguration;
    private final CinemaStateMachineConfiguration cinemaStateMachineConfiguration;
    private final FoodAndDrinkStateMachineConfiguration foodAndDrinkStateMachineConfiguration;
    private final PurchasesStateMachineConfiguration purchasesStateMachineConfiguration;

    @Inject
    public StateMachineConfigurationFactory(FilmStateMachineConfiguration filmStateMachineConfiguration,
                                            CinemaStateMachineConfiguration cinemaStateMachineConfiguration,
                                            FoodAndDrinkStateMachineConfiguration foodAndDrinkStateMachineConfiguration,
                                            PurchasesStateMachineConfiguration purchasesStateMachineConfiguration) {
        this.filmStateMachineConfiguration = filmStateMachineConfiguration;
        this.cinemaStateMachineConfiguration = cinemaStateMachineConfiguration;
        this.foodAndDrinkStateMachineConfiguration = foodAndDrinkStateMachineConfiguration;
        this.purchasesStateMachineConfiguration = purchasesStateMachineConfiguration;
    }

    @Override
    public IStateMachineConfiguration getConfigurationForFlow(@NonNull StateMachineFlowType flowType) {
        switch (flowType) {
            case FoodAndDrink:
                return foodAndDrinkStateMachineConfiguration;
            case FilmsFirst:
            case CinemaSelection:
            case RecommendedFilms:
            case WatchNow:
            case WatchList:
                return filmStateMachineConfiguration;
            case CinemasFirst:
                return cinemaStateMachineConfiguration;
            case Purchases:
                return purchasesStateMachineConfiguration;
            case FoodAndDrinkExistingBooking:
                return foodAndDrinkStateMachineConfiguration;
            default:
                // Every current enum constant has a case above, so this runs only for a constant
                // without one. A null flowType fails earlier, with a NullPointerException from the
                // switch.
                throw new RuntimeException("Unsupported flow type: " + flowType);
        }
    }

    @Override
    public State getDefaultInitialStateForFlow(StateMachineFlowType flowType) {
        // Example: FoodAndDrinkExistingBooking resolves to the food-and-drink configuration, so it
        // starts at CINEMA_LIST_CONCESSIONS.
        return getConfigurationForFlow(flowType).getDefaultInitialState();
    }
}
