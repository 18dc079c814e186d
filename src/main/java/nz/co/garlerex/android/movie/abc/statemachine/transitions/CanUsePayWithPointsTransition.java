package nz.co.garlerex.android.movie.abc.statemachine.transitions;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsService;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.Promise;

/** Allows the pay-with-points page when the order can be paid with points. */
public class CanUsePayWithPointsTransition implements Transition {

    @NonNull
    private final PayWithPointsService payWithPointsService;

    public CanUsePayWithPointsTransition(@NonNull PayWithPointsService payWithPointsService) {
        this.payWithPointsService = payWithPointsService;
    }

    @NonNull
    @Override
    public Promise<Boolean, String, Progress> isAllowed() {
        return Promises.resolve(payWithPointsService.getOrderIsEligibleForPayWithPoints());
    }
}
