/*
 * Configures the purchases flow, which starts from the booking list. Every state here has one
 * fixed successor and no conditional transitions. Booking detail, expiring booking detail and
 * success all lead to the linked booking detail, and the booking list leads to booking detail.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

import java.util.HashMap;

import com.google.inject.Inject;

public class PurchasesStateMachineConfiguration implements IStateMachineConfiguration {
    public static final String TAG = "PurchasesStateMachineConfiguration";

    private final HashMap<State, StateConfiguration> config = new HashMap<>();

    @Inject
    public PurchasesStateMachineConfiguration(@NonNull TransitionFactory transitionFactory) {
        add(new StateConfiguration(State.BOOKING_LIST, State.BOOKING_DETAIL));
        add(new StateConfiguration(State.BOOKING_DETAIL, State.LINKED_BOOKING_DETAIL));
        add(new StateConfiguration(State.EXPIRING_BOOKING_DETAIL, State.LINKED_BOOKING_DETAIL));
        add(new StateConfiguration(State.SUCCESS, State.LINKED_BOOKING_DETAIL));
    }

    private void add(StateConfiguration stateConfiguration) {
        // A later add for the same state overwrites the earlier entry.
        config.put(stateConfiguration.state, stateConfiguration);
    }

    @Override
    public State getDefaultInitialState() {
        // StateMachineImpl.start(Purchases) without an explicit state begins here.
        return State.BOOKING_LIST;
    }

    @Override
    public HashMap<State, StateConfiguration> getConfiguration() {
        return config;
    }
}
