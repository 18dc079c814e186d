package unnamed

abstract class ScalarObservable<T : Any?> : Observable2<T>() {

    abstract fun onSubscribeSource(actual: Observer<in T>?)

    abstract fun value(): T

    /**
     * The source is told of the subscriber before the single value is emitted.
     */
    override fun subscribeActual(observer: Observer<in T>) {
        onSubscribeSource(observer)
        observer.onNext(value())
    }
}
