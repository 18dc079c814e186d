/*
 * ImageLoadObservable turns these two calls into completion or failure.
 */
package unnamed;

/** Told when an image has loaded into its view, or failed to. */
public interface ImageLoadCallback {

    void onComplete();

    void onError(Throwable error);
}
