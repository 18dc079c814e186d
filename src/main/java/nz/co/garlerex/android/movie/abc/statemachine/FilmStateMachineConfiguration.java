/*
 * Builds the film-first transition map once, at injection, through the shared builder, and hands
 * that same map to every caller. The flow begins on the film list unless a caller starts it
 * elsewhere.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

import com.google.inject.Inject;

import java.util.HashMap;

/** The ticketing flow that starts from the film list. */
public class FilmStateMachineConfiguration implements IStateMachineConfiguration {

    private final HashMap<State, StateConfiguration> config;

    @Inject
    public FilmStateMachineConfiguration(@NonNull TransitionFactory transitionFactory) {
        // Built only here, so every call to getConfiguration returns this one mutable instance and
        // any change to it is seen by all callers.
        config = new StateMachineConfigurationBuilder(transitionFactory).createStateMachineConfig(StateMachineStartingPage.FILM_FIRST);
    }

    @Override
    public State getDefaultInitialState() {
        return State.FILM_LIST;
    }

    @Override
    public HashMap<State, StateConfiguration> getConfiguration() {
        return config;
    }
}
