/*
 * Decides which purchasable concessions can be offered for the current order. It wraps one of
 * three inner predicates chosen from OrderState: pick-up or delivery availability in the
 * food-and-drink flow, or a seat and session based check in the ticketing flow. The inner
 * predicate is rebuilt on every apply call, so later changes to the same OrderState object are
 * picked up.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.predicates;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.models.Session;

import com.google.inject.Inject;
import com.google.common.base.Predicate;

public class ConcessionPredicate implements Predicate<PurchasableConcession> {

    private Predicate<PurchasableConcession> predicate;

    @Inject
    private SessionData sessionData;

    private OrderState orderState;

    @Inject
    public ConcessionPredicate(OrderState state) {
        // Members are injected before updatePredicate runs, because the ticketing branch reads
        // sessionData.
        Injection.getInjector().injectMembers(this);
        this.orderState = state;
        updatePredicate(orderState);
    }

    private void updatePredicate(OrderState orderState) {
        // In the food-and-drink flow mode 2 selects the pick-up check and every other mode value
        // falls to the delivery check.
        if (orderState.isFoodAndDrinkFlow()) {
            switch (orderState.getConcessionDeliveryMode()) {
                // pick-up delivery mode
                case 2:
                    predicate = new ConcessionCanBePickedUpPredicate();
                    break;
                default:
                    predicate = new ConcessionAvailableForDeliveryPredicate();
            }

        } else {
            final Session session = sessionData.getSessionForId(orderState.getIndexingSessionId());

            predicate = new TicketingFlowConcessionPredicate(session, orderState.getSelectedSeats());
        }
    }

    @Override
    public boolean apply(PurchasableConcession purchasable) {
        // Rebuilding here means each call allocates a new inner predicate and, in the ticketing
        // flow, looks the session up again.
        updatePredicate(orderState);
        return predicate.apply(purchasable);
    }
}
