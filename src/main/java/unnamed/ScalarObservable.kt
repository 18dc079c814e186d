/*
 * Observable base class that, for each subscriber, first runs the subclass's onSubscribeSource
 * hook and then emits value() once.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Observer

abstract class ScalarObservable<T : Any> : Observable<T>() {

    abstract fun onSubscribeSource(actual: Observer<in T>?)

    abstract fun value(): T

    override fun subscribeActual(observer: Observer<in T>) {
        onSubscribeSource(observer)
        observer.onNext(value())
    }
}
