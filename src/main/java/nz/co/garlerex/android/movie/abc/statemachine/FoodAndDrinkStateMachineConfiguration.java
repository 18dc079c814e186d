/*
 * Builds the food-and-drink flow as a map from each screen state to its outgoing rules, which
 * StateMachineImpl.next reads. Six decision transitions are created once from the injected
 * factory, then combined with not, and and or in per-state tables keyed by target state and
 * action. A state with a single unconditional successor is given that state instead of a table.
 * The whole map is filled in the constructor, so getConfiguration returns a finished map.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import static nz.co.garlerex.android.movie.abc.statemachine.Decision.DISPLAY_PAY_WITH_POINTS;
import static nz.co.garlerex.android.movie.abc.statemachine.Decision.IS_ADD_TIP_ALLOWED;
import static nz.co.garlerex.android.movie.abc.statemachine.Decision.IS_CONCESSION_LIST_OPTIONS_PICKUP_SELECTED;
import static nz.co.garlerex.android.movie.abc.statemachine.Decision.IS_CUSTOMER_DETAIL_EXISTS;
import static nz.co.garlerex.android.movie.abc.statemachine.Decision.IS_FOOD_AND_DRINK_MODE_PICKUP_ONLY;
import static nz.co.garlerex.android.movie.abc.statemachine.Decision.IS_FOOD_AND_DRINK_MODE_WITH_DELIVERY_TO_EXISTING_BOOKING;
import static nz.co.garlerex.android.movie.abc.statemachine.transitions.Logic.allow;
import static nz.co.garlerex.android.movie.abc.statemachine.transitions.Logic.and;
import static nz.co.garlerex.android.movie.abc.statemachine.transitions.Logic.not;
import static nz.co.garlerex.android.movie.abc.statemachine.transitions.Logic.or;

import androidx.annotation.NonNull;

import java.util.HashMap;

import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition;

import com.google.inject.Inject;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

public class FoodAndDrinkStateMachineConfiguration implements IStateMachineConfiguration {
    public static final String TAG = "FoodAndDrinkStateMachineConfiguration";

    private final HashMap<State, StateConfiguration> config = new HashMap<>();

    @Inject
    public FoodAndDrinkStateMachineConfiguration(@NonNull TransitionFactory transitionFactory) {
        // Each decision is created once and the same instance is reused under every wrapper below,
        // so all rows of a state query one shared check.
        Transition isConcessionListOptionPickUpSelectedTransition = transitionFactory.create(IS_CONCESSION_LIST_OPTIONS_PICKUP_SELECTED);
        Transition isFoodAndDrinkModePickUpOnlyTransition = transitionFactory.create(IS_FOOD_AND_DRINK_MODE_PICKUP_ONLY);
        Transition isFoodAndDrinkModeWithDeliveryToExistingBookingTransition = transitionFactory.create(IS_FOOD_AND_DRINK_MODE_WITH_DELIVERY_TO_EXISTING_BOOKING);
        Transition displayPayWithPointsTransition = transitionFactory.create(DISPLAY_PAY_WITH_POINTS);
        Transition isAddTipAllowedTransition = transitionFactory.create(IS_ADD_TIP_ALLOWED);
        Transition isCustomerDetailExistsTransition = transitionFactory.create(IS_CUSTOMER_DETAIL_EXISTS);

        // NONE gets an empty table, so no action from NONE has any candidate target.
        HashBasedTable<State, Action, Transition> none = HashBasedTable.create();
        add(new StateConfiguration(State.NONE, none));

        Table<State, Action, Transition> cinemaListConcessions = HashBasedTable.create();
        cinemaListConcessions.put(State.CONCESSION_GRID, Action.CONTINUE, isFoodAndDrinkModePickUpOnlyTransition);
        // With not negating the check, the two rows cover both outcomes and exactly one allows:
        // pick-up-only mode goes straight to the grid, otherwise the options screen comes first.
        cinemaListConcessions.put(State.CONCESSION_LIST_OPTIONS, Action.CONTINUE, not(isFoodAndDrinkModePickUpOnlyTransition));
        add(new StateConfiguration(State.CINEMA_LIST_CONCESSIONS, cinemaListConcessions));

        Table<State, Action, Transition> concessionListOptions = HashBasedTable.create();
        // Pick-up chosen on the options screen, or delivery to an existing booking, skips session
        // selection. The FILM_SESSION_SELECTION row below is the De Morgan complement of this or,
        // which keeps one CONTINUE target allowed.
        concessionListOptions.put(State.CONCESSION_GRID, Action.CONTINUE,
                or(
                        isConcessionListOptionPickUpSelectedTransition,
                        isFoodAndDrinkModeWithDeliveryToExistingBookingTransition
                ));
        concessionListOptions.put(State.FILM_SESSION_SELECTION, Action.CONTINUE,
                and(
                        not(isConcessionListOptionPickUpSelectedTransition),
                        not(isFoodAndDrinkModeWithDeliveryToExistingBookingTransition)
                ));

        add(new StateConfiguration(State.CONCESSION_LIST_OPTIONS, concessionListOptions));

        Table<State, Action, Transition> filmSessionSelection = HashBasedTable.create();
        // Each action has one unconditional row here, so the action alone picks the target:
        // CONTINUE goes to the seat map, ALTERNATE to the grid, and FALLBACK back to the
        // concession cinema list.
        filmSessionSelection.put(State.TICKET_FIRST_SEAT_MAP, Action.CONTINUE, allow());
        filmSessionSelection.put(State.CONCESSION_GRID, Action.ALTERNATE, allow());
        filmSessionSelection.put(State.CINEMA_LIST_CONCESSIONS, Action.FALLBACK, allow());
        add(new StateConfiguration(State.FILM_SESSION_SELECTION, filmSessionSelection));

        // The seat map has one fixed successor, the concession grid, rather than a table.
        add(new StateConfiguration(State.TICKET_FIRST_SEAT_MAP, State.CONCESSION_GRID));

        Table<State, Action, Transition> concessionGrid = HashBasedTable.create();
        // The four CONTINUE rows form a priority chain: points first, then tip, then customer
        // detail or payment list. Each later row negates the earlier checks, so only one can hold.
        // Example: points off, tip off and detail present gives PAYMENT_LIST.
        concessionGrid.put(State.PAY_WITH_POINTS, Action.CONTINUE, displayPayWithPointsTransition);
        concessionGrid.put(State.ADD_TIP_PAGE, Action.CONTINUE, and(not(displayPayWithPointsTransition), isAddTipAllowedTransition));
        concessionGrid.put(State.CUSTOMER_DETAIL, Action.CONTINUE, and(not(displayPayWithPointsTransition), not(isAddTipAllowedTransition), not(isCustomerDetailExistsTransition)));
        concessionGrid.put(State.PAYMENT_LIST, Action.CONTINUE, and(not(displayPayWithPointsTransition), not(isAddTipAllowedTransition), isCustomerDetailExistsTransition));
        add(new StateConfiguration(State.CONCESSION_GRID, concessionGrid));

        Table<State, Action, Transition> payWithPointsConfig = HashBasedTable.create();
        // Same chain as the grid with the points check dropped.
        payWithPointsConfig.put(State.ADD_TIP_PAGE, Action.CONTINUE, isAddTipAllowedTransition);
        payWithPointsConfig.put(State.CUSTOMER_DETAIL, Action.CONTINUE, and(not(isAddTipAllowedTransition), not(isCustomerDetailExistsTransition)));
        payWithPointsConfig.put(State.PAYMENT_LIST, Action.CONTINUE, and(not(isAddTipAllowedTransition), isCustomerDetailExistsTransition));
        add(new StateConfiguration(State.PAY_WITH_POINTS, payWithPointsConfig));

        Table<State, Action, Transition> addTipPageConfig = HashBasedTable.create();
        // Customer detail is shown only when it does not exist yet; otherwise the tip page goes
        // straight to payment.
        addTipPageConfig.put(State.CUSTOMER_DETAIL, Action.CONTINUE, not(isCustomerDetailExistsTransition));
        addTipPageConfig.put(State.PAYMENT_LIST, Action.CONTINUE, isCustomerDetailExistsTransition);
        add(new StateConfiguration(State.ADD_TIP_PAGE, addTipPageConfig));
        add(new StateConfiguration(State.CUSTOMER_DETAIL, State.PAYMENT_LIST));

        add(new StateConfiguration(State.PAYMENT_LIST, State.SUCCESS));

        // SUCCESS leads to the linked booking detail, the same successor the purchases flow gives
        // it.
        add(new StateConfiguration(State.SUCCESS, State.LINKED_BOOKING_DETAIL));
    }

    private void add(StateConfiguration stateConfiguration) {
        // Keyed by the configuration's own state, so a second add for the same state replaces the
        // first.
        config.put(stateConfiguration.state, stateConfiguration);
    }

    @Override
    public State getDefaultInitialState() {
        // The flow begins at the concession cinema list, not at NONE, which only holds an empty
        // table.
        return State.CINEMA_LIST_CONCESSIONS;
    }

    @Override
    public HashMap<State, StateConfiguration> getConfiguration() {
        // The live map is returned, not a copy, so changes made by a caller alter this
        // configuration.
        return config;
    }
}
