/*
 * Implemented by the cinema-first and film-first configurations, which differ only in starting
 * page.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import java.util.HashMap;

/** The states of one flow, each with where it can go next. */
public interface IStateMachineConfiguration {
    State getDefaultInitialState();

    HashMap<State, StateConfiguration> getConfiguration();
}
