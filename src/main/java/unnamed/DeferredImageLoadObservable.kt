package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposables

/**
 * Completes when an image load reports back: each subscription hands a fresh [ImageLoadCallback]
 * to [register], which passes it to whatever loads the image.
 */
class DeferredImageLoadObservable(private val register: (ImageLoadCallback) -> Unit) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)
        register(object : ImageLoadCallback {
            override fun onComplete() {
                if (!disposable.isDisposed) observer.onComplete()
            }

            override fun onError(error: Throwable) {
                if (!disposable.isDisposed) observer.onError(error)
            }
        })
    }
}
