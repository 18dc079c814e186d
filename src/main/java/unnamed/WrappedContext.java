/*
 * Immutable holder of one Android Context, set once in the constructor and read directly through
 * its public field.
 */
package unnamed;

import android.content.Context;

/**
 * A context held for its package manager: the helpers that check packages and permissions read
 * {@link #context} and go through its package manager.
 */
public final class WrappedContext {
    public final Context context;

    public WrappedContext(Context context) {
        this.context = context;
    }
}
