/*
 * View callbacks that either close with a finishing state or show the fragment for a state.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import nz.co.garlerex.android.movie.abc.statemachine.State;

public interface IViewNavigation {

    void close(State finishState);

    void showFragmentForState(State state);
}
