/*
 * Runs the wrapped Runnable after setting the calling thread's priority to 0, Android's default
 * thread priority.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {

    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
