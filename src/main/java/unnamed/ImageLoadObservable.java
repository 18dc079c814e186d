/*
 * The outcome lives in a CompletableSubject, which remembers it. A subscriber that arrives after
 * the load still gets the completion or the error, and all subscribers share that one outcome. If
 * the callback is never called, subscribers wait forever.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.subjects.CompletableSubject;

/**
 * Completes when the image that its callback is handed to has loaded, and fails when the image
 * fails to load. The callback is handed over at once, on construction.
 */
public final class ImageLoadObservable extends Completable {

    /** Receives the callback to give to the image view's loader. */
    public interface CallbackReceiver {
        void accept(ImageLoadCallback callback);
    }

    private final CompletableSubject loaded = CompletableSubject.create();

    public ImageLoadObservable(CallbackReceiver receiver) {
        receiver.accept(new ImageLoadCallback() {
            @Override
            public void onComplete() {
                loaded.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                loaded.onError(error);
            }
        });
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Subscribing does not start a load; it only attaches to the subject.
        loaded.subscribe(observer);
    }
}
