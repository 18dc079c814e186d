/*
 * Stateless Rx error consumer whose accept passes the throwable to Logger.e and does nothing else,
 * so the single INSTANCE can be shared.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed refresh of the member details; the member screen keeps the details it has.
 */
public final class LoyaltyMemberErrorConsumer implements Consumer<Throwable> {

    public static final LoyaltyMemberErrorConsumer INSTANCE = new LoyaltyMemberErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);
    }
}
