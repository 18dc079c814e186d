/*
 * Combines several child transitions into one answer. Once the injected deferred manager has
 * joined every child's promise, OrDoneCallback or OrFailCallback settles the returned promise.
 * Each child's isAllowed() is called eagerly, so all children start evaluating even when an
 * earlier one would already decide the outcome.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.promises.ConfigurableDeferredManager;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import unnamed.OrDoneCallback;
import unnamed.OrFailCallback;

/**
 * <p>An OR transition is a composite transition which represents performing OR operator on all child transitions</p>
 * <p>
 * All descendant transitions are evaluated and combined together via || operator
 * </p>
 */

public class OrTransition implements Transition {

    /**
     * Filled by member injection in the constructor rather than passed as an argument.
     */
    @Inject
    private ConfigurableDeferredManager defferedManager;

    private final Transition[] transitions;

    public OrTransition(Transition... transitions) {

        // Injection runs before the length check, so it happens even when construction then fails;
        // passing a null array instead of varargs fails with NullPointerException at the length
        // read.
        Injection.getInjector().injectMembers(this);

        if (transitions.length == 0) {
            throw new IllegalArgumentException("Must pass at least one transition");
        }
        this.transitions = transitions;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        Deferred<Boolean, String, Progress> result = new DeferredObject<>();

        List<Promise> deofferedQueries = new ArrayList<>();
        for (Transition transition : transitions) {
            deofferedQueries.add(transition.isAllowed());
        }

        // Both callbacks receive the same result deferred, whose promise is returned at once and
        // settles only after the manager's combined promise does.
        defferedManager.when(deofferedQueries.toArray(new Promise[deofferedQueries.size()]))
                .then(new OrDoneCallback(result))
                .fail(new OrFailCallback(result));

        return result.promise();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();

        // Joins the child descriptions with " || ", so children ConstantTransition(true) and
        // ConstantTransition(false) print "allow || disallow"; nested composites are not
        // bracketed.
        for (Transition transition : transitions) {
            if (builder.length() > 0) {
                builder.append(" || ");
            }
            builder.append(transition.toString());
        }

        return builder.toString();
    }
}
