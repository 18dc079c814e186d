/*
 * Drops the chosen food and drink from the shared order. The OrderState is a singleton, so every
 * holder of the order sees the change.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import com.google.inject.Inject;

/**
 * The basket is the order in progress. Clearing part of it drops the food and drink chosen for it
 * and keeps its cinema, session, tickets and seats.
 */
public class BasketManager implements IBasketManager {

    private final OrderState orderState;

    @Inject
    public BasketManager(OrderState orderState) {
        this.orderState = orderState;
    }

    @Override
    public void clearBasketPartial() {
        // Clears the object in place and sets no new one.
        orderState.getSelectedConcessions().clear();
    }
}
