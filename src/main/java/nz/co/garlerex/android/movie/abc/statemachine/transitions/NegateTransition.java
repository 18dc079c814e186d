package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

import unnamed.HashAndStringHelper;

/**
 * A Negate transition which evaluates to the negative result of its child transition. In other words
 * it performs a NOT operation on the result.
 * example: NOT { ConstantTransition(true) } == false
 */
public class NegateTransition implements Transition {

    private final Transition transition;

    public NegateTransition(Transition transition) {
        this.transition = transition;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {

        // A failure from the child passes through unchanged instead of being negated, so NOT of a
        // failed guard still fails.
        return transition.isAllowed()
                .then(new DonePipe<Boolean, Boolean, String, Progress>() {
                    @Override
                    public Promise<Boolean, String, Progress> pipeDone(Boolean result) {

                        // A null child result would throw here when unboxed, so children need to
                        // resolve to true or false.
                        return Promises.resolve(!result);
                    }
                });
    }

    @Override
    public String toString(){
        // Prints, for example, "! allow". Nested composites are not put in brackets, so the
        // grouping cannot be seen from the string.
        return HashAndStringHelper.startBuilder("! ")
            .append(transition.toString())
            .toString();
    }
}
