/*
 * Stateless Rx error consumer that only logs the throwable through Logger.e, so one shared
 * INSTANCE serves every subscriber.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs a failure of the loyalty data stream; the member screen keeps what it shows.
 */
public final class LoyaltyDataErrorConsumer implements Consumer<Throwable> {

    public static final LoyaltyDataErrorConsumer INSTANCE = new LoyaltyDataErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);
    }
}
