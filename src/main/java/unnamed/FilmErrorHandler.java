/*
 * A stateless shared INSTANCE that only logs through Logger.e, so the failed stream ends without
 * changing anything on screen.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs a failure to load the order's film; the wizard keeps its toolbar as it is.
 */
public final class FilmErrorHandler implements Consumer<Throwable> {

    public static final FilmErrorHandler INSTANCE = new FilmErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);
    }
}
