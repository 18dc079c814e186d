/*
 * Static wrappers over Rx, Play services Tasks and plain checks; no method keeps any state.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

/** Small shared helpers: string checks, preconditions and Rx plumbing. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * Unlike isBlank, whitespace counts here: " " is neither null nor empty.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Uses Character.isWhitespace, so tabs and line breaks count as blank but U+00A0 does not.
     * Null and "" are blank too.
     */
    public static boolean isBlank(CharSequence value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                if (!Character.isWhitespace(value.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the reference, so a check can sit inside an assignment. The message goes through
     * String.valueOf only when the check fails.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** A fresh disposable that is not disposed yet. */
    public static Disposable emptyDisposable() {
        return Disposables.empty();
    }

    /**
     * Rethrows the errors Rx treats as fatal, such as VirtualMachineError, ThreadDeath and
     * LinkageError; any other throwable returns normally.
     */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** A task that has already succeeded with this result. */
    public static <T> Task<T> completedTask(T result) {
        // Tasks.forResult gives a task that is already successful, so listeners added later run at
        // once.
        return Tasks.forResult(result);
    }
}
