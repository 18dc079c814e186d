/*
 * Continuation that runs after a void task, gets one task from each of the source's two caches and
 * waits for both to complete. It then continues on the source's executor with
 * CompletedTasksContinuation.
 */
package unnamed;

public final class CombinedTaskChain implements Continuation {

    public final TaskChainSource source;

    public CombinedTaskChain(TaskChainSource source) {
        this.source = source;
    }


    @Override
    public final Task then(Object o) {
        TaskChainSource source = this.source;
        Void unused = (Void) o;
        Task<CacheEntry> firstTask = source.firstCache.get();
        Task<CacheEntry> secondTask = source.secondCache.get();
        // The same two task objects go to both whenAllComplete and the next continuation, so that
        // continuation can read each result on its own.
        return TaskUtils.whenAllComplete(firstTask, secondTask)
                .continueWithTask(source.executor, new CompletedTasksContinuation(source, firstTask, secondTask));
    }
}
