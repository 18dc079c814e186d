/*
 * Extends the navigation moves with read access to the current state, the back-stack path and the
 * flow type. Also covers listener registration, path resets, and saving the machine to storage and
 * restoring it.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public interface IStateMachine extends IStateMachineActions {
    LinkedList<State> getPathClone();
    @NonNull
    State getCurrentState();
    StateMachineFlowType getFlowType();

    void addListener(@NonNull StateChangeListener listener);
    void removeListener(@NonNull StateChangeListener listener);
    void reset(@NonNull LinkedList<State> path);
    void reset(@NonNull State state);
    void reset();

    void saveState();
    void restoreState();
}
