/*
 * State of a purchase flow driven by a state machine: the flow type being run, the current state
 * and its path, and saving or restoring these through a Bundle. It also carries toolbar,
 * back-navigation and seats-changed flags, and exposes the saved flow state through
 * ISavedPurchaseFlowStateProvider.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.LinkedList;

import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;

public interface IPurchaseFlowViewModel extends ISavedPurchaseFlowStateProvider {

    void restoreInstanceState(Bundle savedInstanceState);

    void processFlowType(StateMachineFlowType stateMachineFlowType);

    StateMachineFlowType getInitialFlowType();

    /**
     * Variant of processFlowType that also takes explicit start and end states.
     */
    void processFlowTypeWithState(StateMachineFlowType stateMachineFlowType, State startState, State endState);

    void saveInstanceState(Bundle saveInstanceState);

    void setStateMachineListener();

    void setInitialStateAction(StateMachineFlowType stateMachineFlowType);

    IStateMachineActions getStateMachineActions();

    State getCurrentState();

    void reset();

    void reset(@NonNull LinkedList<State> state);

    void setHaveSeatsChanged(boolean haveSeatsChanged);

    boolean shouldShowBackArrowForToolbar();

    boolean isBackEnabled();

    void setBackEnabled(boolean isBackEnabled);

    void close();
}
