/*
 * Routes the library's log messages through a replaceable sink and drops any below a threshold
 * fixed when the logger is built. getInstance lazily creates a shared logger on the Android log,
 * and the static helpers send it messages with no throwable; log formats the message, appends any
 * stack trace, then prints.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Centralized logger for the library. Writes through a {@link LogSink}
 * under the "AppAuth" tag.
 */
public final class AppLogger {
    private static final String TAG = "AppAuth";

    @Nullable
    public static AppLogger instance;

    public final int minLevel;

    @NonNull
    public final LogSink sink;

    @VisibleForTesting
    public AppLogger(LogSink sink) {
        this.sink = sink;

        // Find the lowest level the sink still reports as loggable.
        int minLoggedLevel = Log.ASSERT;
        // Walks down from ASSERT while the sink reports the level loggable: if ASSERT through INFO
        // pass but DEBUG fails, the loop stops at DEBUG and minLevel becomes INFO. If ASSERT
        // itself fails, minLevel ends above ASSERT and every message is dropped.
        while (minLoggedLevel >= Log.VERBOSE) {
            if (this.sink.isLoggable(TAG, minLoggedLevel)) {
                minLoggedLevel--;
            } else {
                break;
            }
        }
        this.minLevel = minLoggedLevel + 1;
    }

    /**
     * Synchronized so concurrent first calls create a single logger; an instance assigned directly
     * to the public field is returned as is.
     */
    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger(AndroidLogSink.INSTANCE);
        }

        return instance;
    }

    public static void error(String msg, Object... args) {
        AppLogger.getInstance().log(Log.ERROR, null, msg, args);
    }

    public static void warning(String msg, Object... args) {
        AppLogger.getInstance().log(Log.WARN, null, msg, args);
    }

    public static void debug(String msg, Object... args) {
        AppLogger.getInstance().log(Log.DEBUG, null, msg, args);
    }

    public void log(
            int level,
            Throwable throwable,
            String msg,
            Object...args) {
        if (minLevel > level) return;
        // Formatting runs only with at least one argument, so a message without arguments prints
        // verbatim even if it contains percent signs.
        if (args != null && args.length >= 1) {
            msg = String.format(msg, args);
        }

        if (throwable != null) {
            msg += "\n" + sink.getStackTrace(throwable);
        }
        sink.println(level, TAG, msg);
    }

    @VisibleForTesting
    public interface LogSink {
        boolean isLoggable(String tag, int level);

        void println(int priority, String tag, String msg);

        String getStackTrace(Throwable throwable);
    }

    public static final class AndroidLogSink implements LogSink {

        public static final AndroidLogSink INSTANCE = new AndroidLogSink();

        @Override
        public boolean isLoggable(String tag, int level) {
            return Log.isLoggable(tag, level);
        }

        @Override
        public void println(int priority, String tag, String msg) {
            Log.println(priority, tag, msg);
        }

        @Override
        public String getStackTrace(Throwable throwable) {
            return Log.getStackTraceString(throwable);
        }
    }
}
