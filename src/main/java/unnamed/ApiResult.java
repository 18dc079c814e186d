/*
 * Failure is a Callable that returns the error it was built with, so a stored failure can be
 * handed where a call is expected.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Results handed to an already-finished call.
 */
public final class ApiResult {

    /**
     * Private, so ApiResult only groups its nested types.
     */
    private ApiResult() {
    }

    /**
     * A failure: gives its error to the call that fails with it.
     */
    public static final class Failure<T extends Throwable> implements Callable<T> {

        private final T error;

        public Failure(T error) {
            this.error = error;
        }

        @Override
        public T call() {
            return error;
        }
    }
}
