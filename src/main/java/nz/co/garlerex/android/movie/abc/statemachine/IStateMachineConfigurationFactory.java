/*
 * Lets the state machine look up a flow's configuration, or just its starting state, by flow type
 * alone.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

/** Picks the configuration of each flow type. */
public interface IStateMachineConfigurationFactory {
    IStateMachineConfiguration getConfigurationForFlow(@NonNull StateMachineFlowType flowType);

    State getDefaultInitialStateForFlow(StateMachineFlowType flowType);
}
