/*
 * The first call fixes the result. It wraps that context's application context, or the context
 * itself when that is null, and every later call returns the same wrapper whatever context it
 * passes.
 */
package unnamed;

import android.content.Context;

/**
 * Hands out the {@link WrappedContext} of the application that a context belongs to, made once
 * and then reused.
 */
public final class ContextHolder {
    private static WrappedContext wrapped;

    private ContextHolder() {
    }

    /**
     * Synchronized, so two threads calling at once cannot build two wrappers.
     */
    public static synchronized WrappedContext get(Context context) {
        if (wrapped == null) {
            Context application = context.getApplicationContext();
            wrapped = new WrappedContext(application != null ? application : context);
        }
        return wrapped;
    }

    public static WrappedContext wrap(Context context) {
        return get(context);
    }
}
