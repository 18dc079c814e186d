/*
 * Paired with a target state, this selects one guard in a state's transition table.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

/** What the user asks the flow to do from the current state. */
public enum Action {
    CONTINUE,
    ALTERNATE,
    FALLBACK
}
