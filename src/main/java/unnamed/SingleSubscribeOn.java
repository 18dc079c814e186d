/*
 * Single operator that moves the subscription to a source onto a Scheduler. subscribeActual hands
 * the downstream a SubscribeOnObserver, then schedules that observer's run, which subscribes the
 * source with the same observer; onSuccess and onError are forwarded unchanged. The observer keeps
 * two handles, the upstream Disposable in its own AtomicReference and the scheduler's handle in
 * task, and dispose clears both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends Single<T> {

    public final SingleSource<? extends T> source;
    public final Scheduler scheduler;

    public SingleSubscribeOn(final SingleSource<? extends T> source, final Scheduler scheduler){
        this.source = source;
        this.scheduler = scheduler;
    }
    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer,this.source);
        // Called before scheduling so the downstream holds a handle it can dispose even before the
        // source is subscribed.
        observer.onSubscribe(parent);
        Disposable disposable = this.scheduler.scheduleDirect(parent);
        // Stores the scheduler's handle so a later dispose reaches the scheduled work as well.
        parent.task.replace(disposable);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        public final SingleObserver<? super T> downstream;
        public final SingleSource<? extends T> source;
        public final SequentialDisposable task;
        public SubscribeOnObserver(final SingleObserver<? super T> downstream,final SingleSource<? extends T> source){
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Also disposes the scheduler's handle, which covers the time before run has
            // subscribed the source.
            this.task.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Only the upstream reference is checked here, not task.
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this,d);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
