/*
 * A guard for the flow that answers from the pay-with-points service's eligibility flag. It wraps
 * that flag in a promise through Promises.resolve and makes no request of its own.
 */
package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsService;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/** Allowed when the order can be paid with loyalty points. */
public class CanUsePayWithPointsTransition implements Transition {

    private final PayWithPointsService payWithPointsService;

    public CanUsePayWithPointsTransition(PayWithPointsService payWithPointsService) {
        this.payWithPointsService = payWithPointsService;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        // Eligibility is read when the flow asks, not when the guard is built, so a change to the
        // order after construction is still seen.
        return Promises.resolve(payWithPointsService.getOrderIsEligibleForPayWithPoints());
    }
}
