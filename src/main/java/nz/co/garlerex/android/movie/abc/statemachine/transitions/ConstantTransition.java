/*
 * A guard whose answer is fixed at construction and never reads order or seating data;
 * Logic.allow() builds one with true.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/**
 * Transition which evaluates to a constant value, independent of state of data model
 */
public class ConstantTransition implements Transition {

    /**
     * Besides the answer, this flag drives toString, which prints allow or disallow; that text is
     * how the transition appears inside composite descriptions.
     */
    private final boolean allowed;

    public ConstantTransition(boolean allowed) {
        this.allowed = allowed;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(allowed);
    }

    @Override
    public String toString(){
        return allowed ? "allow" : "disallow";
    }
}
