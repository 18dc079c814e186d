/*
 * Declares the moves through a flow. next resolves asynchronously to the state an action leads to,
 * while back and the three start forms return the resulting state directly.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

import org.jdeferred.Promise;

public interface IStateMachineActions {
    @NonNull Promise<State, String, Progress> next(@NonNull Action action);
    @NonNull State back();
    @NonNull State start(StateMachineFlowType type);
    @NonNull State start(StateMachineFlowType type, State state);
    @NonNull State start(StateMachineFlowType type, State state, State parentState);
}
