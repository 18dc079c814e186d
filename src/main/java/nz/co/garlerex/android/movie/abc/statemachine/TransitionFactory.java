/*
 * The configuration builder uses this to turn each decision into the guard checked for it.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

import nz.co.garlerex.android.movie.abc.statemachine.transitions.Transition;

/** Builds the guard that answers a decision of the flow. */
public interface TransitionFactory {
    Transition create(Decision decision);
}
