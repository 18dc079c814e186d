/*
 * Static logging front end. Every static call and alias field leads into one root Tree: its format
 * step builds the text, and its write step prints the text to Logcat and then passes it to each
 * tree added by plant. Planted trees get the formatted message without the stack trace, which only
 * the Logcat line carries. Tree methods differ only in the Android priority they pass: debug-style
 * names use DEBUG, info and logMessage use INFO, warn uses WARN, and the error and throwable names
 * use ERROR.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's logging facade. Every static field is the same root {@link Tree}: it writes each line to
 * Logcat and hands it on to the trees planted with {@link #plant(Tree)}.
 */
public final class Logger {

    private static final String TAG = "Vista";
    /**
     * Trees may be planted from any thread while lines are written, so every access locks this
     * list.
     */
    private static final List<Tree> planted = new ArrayList<>();

    public static final Tree tree = new Tree() {
        @Override
        protected void write(int priority, Throwable t, String message) {
            Log.println(priority, TAG, t == null ? message : message + '\n' + Log.getStackTraceString(t));
            // Copies the list under the lock and writes outside it, so a slow tree never blocks
            // plant and a tree planted during a write does not disturb the loop.
            Tree[] forest;
            synchronized (planted) {
                forest = planted.toArray(new Tree[0]);
            }
            for (Tree each : forest) {
                each.write(priority, t, message);
            }
        }
    };
    public static final Tree instance = tree;
    public static final Tree INSTANCE = tree;
    public static final Tree DEFAULT = tree;
    public static final Tree Default = tree;
    public static final Tree debug = tree;
    public static final Tree d = tree;
    public static final Tree log = tree;
    public static final Tree logger = tree;
    public static final Tree root = tree;

    private Logger() {
    }

    /**
     * Trees are only appended, never removed, so planting the same tree twice makes it get every
     * line twice.
     */
    public static void plant(Tree each) {
        synchronized (planted) {
            planted.add(each);
        }
    }

    public static void d(String message, Object... args) {
        tree.debug(message, args);
    }

    public static void debug(String message, Object... args) {
        tree.debug(message, args);
    }

    /**
     * Writes at ERROR, using the throwable's message as the text.
     */
    public static void e(Throwable t) {
        tree.error(t);
    }

    public static void e(String message, Object... args) {
        tree.error(message, args);
    }

    public static void error(String message, Object... args) {
        tree.error(message, args);
    }

    /** A place that log lines go to; the root tree hands each line on to the planted ones. */
    public static class Tree {

        /** Writes one line; planted trees override it. */
        protected void write(int priority, Throwable t, String message) {
        }

        /**
         * Every public method ends here: a null message becomes empty text, any arguments are
         * applied with the root locale, and empty text with a throwable falls back to the
         * throwable's message.
         */
        private void format(int priority, Throwable t, String message, Object... args) {
            String text = message == null ? "" : message;
            // Formatting runs only when there are arguments, so a lone "100%" is written
            // unchanged, while "%d seats" with 3 gives "3 seats".
            if (args != null && args.length > 0) {
                try {
                    text = String.format(Locale.ROOT, text, args);
                } catch (RuntimeException ignored) {
                    // a message that is not a format string is written as it is
                }
            }
            // If the throwable has no message, String.valueOf gives the text "null".
            if (text.isEmpty() && t != null) {
                text = String.valueOf(t.getMessage());
            }
            write(priority, t, text);
        }

        public void log(String message, Object... args) {
            format(Log.DEBUG, null, message, args);
        }

        public void log(Throwable t) {
            format(Log.ERROR, t, "");
        }

        public void log(Throwable t, String message, Object... args) {
            format(Log.ERROR, t, message, args);
        }

        public void invoke(String message, Object... args) {
            format(Log.DEBUG, null, message, args);
        }

        public void d(String message, Object... args) {
            format(Log.DEBUG, null, message, args);
        }

        public void debug(String message, Object... args) {
            format(Log.DEBUG, null, message, args);
        }

        public void info(String message, Object... args) {
            format(Log.INFO, null, message, args);
        }

        public void warn(String message, Object... args) {
            format(Log.WARN, null, message, args);
        }

        public void warn(Throwable t) {
            format(Log.WARN, t, "");
        }

        public void warn(Throwable t, String message, Object... args) {
            format(Log.WARN, t, message, args);
        }

        public void e(Throwable t) {
            format(Log.ERROR, t, "");
        }

        public void error(Throwable t) {
            format(Log.ERROR, t, "");
        }

        public void error(String message, Object... args) {
            format(Log.ERROR, null, message, args);
        }

        public void error(Throwable t, String message, Object... args) {
            format(Log.ERROR, t, message, args);
        }

        /**
         * No arguments are passed, so the message is never treated as a format string.
         */
        public void logThrowable(Throwable t, String message) {
            format(Log.ERROR, t, message);
        }

        public void logException(Throwable t) {
            format(Log.ERROR, t, "");
        }

        public void logError(Throwable t) {
            format(Log.ERROR, t, "");
        }

        public void logMessage(String message) {
            format(Log.INFO, null, message);
        }
    }
}
