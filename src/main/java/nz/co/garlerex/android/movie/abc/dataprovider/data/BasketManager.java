package nz.co.garlerex.android.movie.abc.dataprovider.data;

import com.google.inject.Inject;

/**
 * The order's basket: clearing it partly drops the food and drink chosen and keeps the cinema,
 * film and session of the order.
 */
public class BasketManager implements IBasketManager {

    private final OrderState orderState;

    @Inject
    public BasketManager(OrderState orderState) {
        this.orderState = orderState;
    }

    @Override
    public void clearBasketPartial() {
        orderState.getSelectedConcessions().clear();
    }
}
