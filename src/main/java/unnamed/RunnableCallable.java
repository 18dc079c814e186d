/*
 * Wraps a Runnable as a Callable whose call runs it and then always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(TaskScheduler scheduler, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        this.runnable.run();
        return null;
    }
}
