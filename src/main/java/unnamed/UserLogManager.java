/*
 * Holds the log store for the current session in currentLog. setSessionIdentifier closes the
 * previous store, then puts in either a FileBackedLog in the provider's log directory or the
 * shared no-op store. The no-op store is kept when the id is null or the custom-log setting is
 * off. This class never sets currentLog to null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class UserLogManager {
    public static final NoOpLog NO_OP_LOG = new NoOpLog();
    public final Context context;
    public final DirectoryProvider directoryProvider;
    public LogStore currentLog;

    /**
     * Drops every write and gives null from both reads rather than empty content; close and delete
     * do nothing.
     */
    public static final class NoOpLog implements LogStore {
        private NoOpLog() {
        }

        @Override
        public void writeToLog(long j, String str) {
        }

        @Override
        public String getLogAsString() {
            return null;
        }

        @Override
        public byte[] getLogAsBytes() {
            return null;
        }

        @Override
        public void deleteLogFile() {
        }

        @Override
        public void close() {
        }
    }

    public interface DirectoryProvider {
    }

    public UserLogManager(Context context, DirectoryProvider directoryProvider) {
        this(context, directoryProvider, null);
    }

    public UserLogManager(Context context, DirectoryProvider directoryProvider, String str) {
        this.context = context;
        this.directoryProvider = directoryProvider;
        // Must be set before setSessionIdentifier runs, because that method calls close on
        // currentLog first and would hit a null field.
        this.currentLog = NO_OP_LOG;
        setSessionIdentifier(str);
    }

    public final void setSessionIdentifier(String sessionIdentifier) {
        // The old store is closed even when the new id is null. The reset to the no-op store comes
        // before the early returns, so a closed store is never left in place.
        this.currentLog.close();
        this.currentLog = NO_OP_LOG;
        if (sessionIdentifier == null) {
            return;
        }
        // The setting defaults to true, so file logs are made unless the setting turns them off.
        if (CommonUtils.getBooleanSetting(this.context, "com.crashlytics.CollectCustomLogs", true)) {
            String concat = HashAndStringHelper.concatThreeStrings("crashlytics-userlog-", sessionIdentifier, ".temp");
            // directoryProvider is cast to LogController.LogDirectoryProvider, so any other
            // implementation throws ClassCastException here; the file name is the fixed prefix,
            // the session id and .temp.
            this.currentLog = new FileBackedLog(new File(((LogController.LogDirectoryProvider) this.directoryProvider).getLogDirectory(), concat), 65536);
            return;
        }
        // With the setting off, only this log call happens and the no-op store stays.
        Logging.logger.log(3);
    }
}
