/*
 * Adapts a TaskQueue and one of its QueuedTask entries to Runnable, so that running it hands both
 * to the static TaskQueue.process.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {
    public final TaskQueue owner;
    public final QueuedTask task;

    public DelegatingRunnable(TaskQueue owner, QueuedTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        TaskQueue.process(this.owner, this.task);
    }
}
