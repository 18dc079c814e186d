/*
 * Each accept overwrites all four customer fields of the order state, nulls included, so a details
 * row without an email clears any email set earlier. Fed from a stream, each emission replaces
 * what the previous one set.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;

/**
 * Fills the order's customer details from the details kept for the next order.
 */
public class CustomerDetailConsumer implements Consumer<ScreeningEntity> {
    private final OrderState orderState;

    public CustomerDetailConsumer(OrderState orderState) {
        this.orderState = orderState;
    }

    @Override
    public void accept(ScreeningEntity details) {
        orderState.setCustomerFirstName(details.getFirstName());
        orderState.setCustomerLastName(details.getLastName());
        orderState.setCustomerEmail(details.getEmail());
        orderState.setCustomerPhoneNumber(details.getPhoneNumber());
    }
}
