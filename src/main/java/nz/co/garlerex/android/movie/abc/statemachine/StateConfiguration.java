/*
 * Holds one state's exits in one of two forms, chosen by constructor. The fixed form has a next
 * state and an empty table. The guarded form has a table of guards and a null nextState, so a null
 * test on nextState tells the two apart.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition;

/**
 * Where the flow can go from one state: either always to one next state, or to each target state
 * whose guard (a row of target state and action) allows it.
 */
public class StateConfiguration {

    @NonNull
    public final State state;
    @Nullable
    public final State nextState;
    @NonNull
    public final Table<State, Action, Transition> transitions;

    /**
     * Fixed form: an empty table keeps transitions non-null, so readers need no null check on it.
     */
    public StateConfiguration(@NonNull State state, @NonNull State nextState) {
        this.state = state;
        this.nextState = nextState;
        this.transitions = HashBasedTable.create();
    }

    /**
     * Guarded form: the table passed in is stored as is, so later changes to it show here.
     */
    public StateConfiguration(@NonNull State state, @NonNull Table<State, Action, Transition> transitions) {
        this.state = state;
        this.nextState = null;
        this.transitions = transitions;
    }
}
