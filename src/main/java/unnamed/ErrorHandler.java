/*
 * One shared stateless INSTANCE. Passed to subscribe as the error consumer, it logs through
 * Logger.e instead of leaving the error unhandled.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of a subscription whose screen has nothing to show for it.
 */
public final class ErrorHandler implements Consumer<Throwable> {

    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);
    }
}
