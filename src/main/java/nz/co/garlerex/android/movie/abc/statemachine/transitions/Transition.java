package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.statemachine.Progress;

import org.jdeferred.Promise;

/**
 * A Transition is abstraction around defining a framework for deciding which of two paths a flow can take
 *
 * Transitions are guarded with boolean rules which are evaluated against the data model.
 *
 */
public interface Transition {

    /**
     * Indicates whether or not the next view is permitted
     * @return Promise<Boolean, String, Progress> which resolves as true if the transition is allowed
     */
    @NonNull
    Promise<Boolean, String, Progress> isAllowed();
}
