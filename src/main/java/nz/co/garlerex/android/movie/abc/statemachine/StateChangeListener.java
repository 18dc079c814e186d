/*
 * Receives callbacks from the machine after a forward move, a back step, a reset or a start. The
 * path has already changed when each callback runs.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;

public interface StateChangeListener {
    void onNext(@NonNull State from, @NonNull Action action, @NonNull State to);
    void onBack(@NonNull State from, @NonNull State to);
    void onReset(@NonNull State state);
    void onStart(@NonNull StateMachineFlowType flowType, @NonNull State state);
    void onHistoryReplaced(@NonNull State... statesReplacement);
}
