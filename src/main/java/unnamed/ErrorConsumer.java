/*
 * Stateless, so the one INSTANCE serves every stream; as an onError consumer it keeps the error
 * from reaching RxJava's default handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs a failure of a stream whose screen shows its errors another way.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(throwable);
    }
}
