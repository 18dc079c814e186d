/*
 * Runnable holding one order state; every run posts a new OrderStateChangedEvent on that state's
 * bus, so one task can be posted repeatedly and each run notifies once.
 */
package unnamed;

import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateImpl;
import nz.co.garlerex.android.movie.abc.eventbus.events.OrderStateChangedEvent;

/**
 * Posts an OrderStateChangedEvent on the order state's bus; run on the main looper after a value
 * of the order changes.
 */
public class ValueChangeTask implements Runnable {
    private final OrderStateImpl orderState;

    public ValueChangeTask(OrderStateImpl orderState) {
        this.orderState = orderState;
    }

    @Override
    public void run() {
        orderState.bus.post(new OrderStateChangedEvent());
    }
}
