/*
 * Bridges data-binding observables to RxJava streams. Each toRx registers a change callback when
 * it is subscribed, emits the current value at once, and removes the callback when the subscriber
 * disposes. Property observables share the private observe helper, which reads the value through a
 * lambda and skips nulls. Lists emit a copied snapshot on every kind of change. onChanged attaches
 * a plain listener, and asRx turns a jdeferred promise into a Single.
 */
package nz.co.garlerex.android.movie.abc.utils

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import io.reactivex.Observable

/** Emits the current value and then each new one, until the subscriber disposes. */
private fun <T : BindingObservable, R> T.observe(read: (T) -> R?): Observable<R> = Observable.create { emitter ->
    val callback = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
            // The value is read again in full and propertyId is ignored, so any property change
            // emits the current value; a null read emits nothing, because Rx streams cannot carry
            // null.
            read(this@observe)?.let { emitter.onNext(it) }
        }
    }
    // The callback is added before the first read, so a change that lands between the two steps is
    // still emitted.
    addOnPropertyChangedCallback(callback)
    // When the subscriber disposes, the callback is removed and the observable no longer refers to
    // this emitter.
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    read(this)?.let { emitter.onNext(it) }
}

fun <T> ObservableField<T>.toRx(): Observable<T> = observe { it.get() }

fun ObservableBoolean.toRx(): Observable<Boolean> = observe { it.get() }

fun ObservableInt.toRx(): Observable<Int> = observe { it.get() }

/** Emits a copy of the list's content now and after each change, until the subscriber disposes. */
fun <T> ObservableList<T>.toRx(): Observable<List<T>> = Observable.create { emitter ->
    val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        // toList copies the content, so later changes to the live list do not alter a list that
        // was already emitted.
        override fun onChanged(sender: ObservableList<T>) = emitter.onNext(sender.toList())
        // Every fine-grained change is reported as a full new snapshot; start and count are not
        // used.
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = onChanged(sender)
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
    }
    addOnListChangedCallback(callback)
    emitter.setCancellable { removeOnListChangedCallback(callback) }
    // An empty list is still emitted, whereas a null property value is not.
    emitter.onNext(toList())
}

/** Runs [action] each time the value changes (not for the current value). */
infix fun <T : BindingObservable> T.onChanged(action: () -> Unit) {
    addOnPropertyChangedCallback(object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) = action()
    })
}

/**
 * The result of the jdeferred promise that [promise] starts, as a Single: done succeeds, fail
 * errors (a failure value that is no Throwable, such as a TaskSuccessState, is wrapped).
 */
fun <D : Any, F, P> asRx(promise: () -> org.jdeferred.Promise<D, F, P>): io.reactivex.Single<D> =
    io.reactivex.Single.create { emitter ->
        promise()
            .done { emitter.onSuccess(it) }
            .fail { emitter.tryOnError(it as? Throwable ?: IllegalStateException("Promise failed: $it")) }
    }
