/*
 * Links a finished task to a continuation that runs on a chosen executor; the three fields are
 * fixed at construction and read later through the runnable built in onComplete.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult> {
    public final Executor executor;
    public final TaskContinuation<TResult, TContinuationResult> continuation;
    public final PendingTask<TContinuationResult> task;

    public ExecutorCompletionListener(@NonNull Executor executor,
                                      @NonNull TaskContinuation<TResult, TContinuationResult> continuation,
                                      @NonNull PendingTask<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> completedTask) {
        // The executor decides which thread runs the continuation and when; the runnable receives
        // this listener so it can reach the continuation and the pending task.
        this.executor.execute(new ContinuationRunnable(this, completedTask));
    }

}
