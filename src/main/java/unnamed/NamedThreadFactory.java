/*
 * Creates threads from the platform default factory, wrapping each task in a PriorityRunnable with
 * 0 as its second argument and naming the thread after the given name plus a per-factory counter.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A threadFactory which creates worker threads with a name and a unique id.
 */
public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(r, 0));
        String name = this.name;
        // Ids start at 0 and rise by one per thread, so name "io" gives "io[0]", then "io[1]".
        int id = threadCount.getAndIncrement();
        // Capacity 13 covers the two brackets plus an int of up to 11 characters, such as
        // -2147483648.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 13);
        stringBuilder.append(name);
        stringBuilder.append("[");
        stringBuilder.append(id);
        stringBuilder.append("]");
        thread.setName(stringBuilder.toString());
        return thread;
    }
}
