/*
 * Adapts a Callable into a single-value source: each subscription runs the callable once and
 * reports its result or its failure to the observer.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends ApiCall<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        Disposable empty = StringUtils2.emptyDisposable();
        // The observer gets its disposable before any work so it can cancel, and each later step
        // checks isDisposed and stays silent once cancelled.
        singleObserver.onSubscribe(empty);
        if (!empty.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
                Objects.requireNonNull(call, "The callable returned a null value");
            } catch (Throwable th) {
                StringUtils2.throwIfFatal(th);
                if (!empty.isDisposed()) {
                    singleObserver.onError(th);
                } else {
                    // Once cancelled, the observer can no longer take the error, so it goes to
                    // ActivityTracker.reportError instead.
                    ActivityTracker.reportError(th);
                }
                return;
            }
            if (!empty.isDisposed()) {
                singleObserver.onSuccess((T) call);
            }
        }
    }
}
