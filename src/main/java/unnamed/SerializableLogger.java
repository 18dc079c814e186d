/*
 * Abstract base for loggers that can be serialized by name. Only the name field carries this
 * class's state. On deserialization, readResolve replaces the decoded copy with whatever
 * LoggerRegistry's factory returns for that name, so callers get the registered logger. Subclasses
 * supply every logging method: each of debug, error, info, trace and warn has ten overloads, five
 * with a LogMarker and five without. Each level also has a pair of enabled checks.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableLogger implements MarkerLogger,
        Serializable {

    /**
     * A fixed serialVersionUID keeps the stream's class check unchanged when the class is
     * recompiled with compatible changes.
     */
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * readResolve passes this name to the factory, so it must be set before an instance is
     * serialized.
     */
    public String name;

    public String getName() {
        return name;
    }

    /**
     * Replaces this instance with the logger registered under the same name.
     *
     * @return logger
     */
    public Object readResolve() {
        // using the name, retrieve the logger instance from the factory
        return LoggerRegistry.getFactory().getLogger(
                this.getName());
    }

    /**
     * Every level repeats the same five shapes, with and without a marker: a plain message, a
     * format with one argument, a format with two arguments, a message with a Throwable, and a
     * varargs format.
     */
    public abstract void debug(LogMarker marker, String msg);

    public abstract void debug(LogMarker marker, String format, Object arg);

    public abstract void debug(LogMarker marker, String format, Object arg1, Object arg2);

    public abstract void debug(LogMarker marker, String msg, Throwable t);

    public abstract void debug(LogMarker marker, String format, Object... arguments);

    public abstract void debug(String msg);

    public abstract void debug(String format, Object arg);

    public abstract void debug(String format, Object arg1, Object arg2);

    public abstract void debug(String msg, Throwable t);

    public abstract void debug(String format, Object... arguments);

    public abstract void error(LogMarker marker, String msg);

    public abstract void error(LogMarker marker, String format, Object arg);

    public abstract void error(LogMarker marker, String format, Object arg1, Object arg2);

    public abstract void error(LogMarker marker, String msg, Throwable t);

    public abstract void error(LogMarker marker, String format, Object... arguments);

    public abstract void error(String msg);

    public abstract void error(String format, Object arg);

    public abstract void error(String format, Object arg1, Object arg2);

    /**
     * The annotation shows that MarkerLogger declares error(String, Throwable).
     */
    @Override
    public abstract void error(String msg, Throwable t);

    public abstract void error(String format, Object... arguments);

    public abstract void info(LogMarker marker, String msg);

    public abstract void info(LogMarker marker, String format, Object arg);

    public abstract void info(LogMarker marker, String format, Object arg1, Object arg2);

    public abstract void info(LogMarker marker, String msg, Throwable t);

    public abstract void info(LogMarker marker, String format, Object... arguments);

    public abstract void info(String msg);

    public abstract void info(String format, Object arg);

    public abstract void info(String format, Object arg1, Object arg2);

    public abstract void info(String msg, Throwable t);

    public abstract void info(String format, Object... arguments);

    /**
     * Each level has one enabled check without a marker and one that takes a LogMarker.
     */
    public abstract boolean isDebugEnabled();

    public abstract boolean isDebugEnabled(LogMarker marker);

    public abstract boolean isErrorEnabled();

    public abstract boolean isErrorEnabled(LogMarker marker);

    public abstract boolean isInfoEnabled();

    public abstract boolean isInfoEnabled(LogMarker marker);

    public abstract boolean isTraceEnabled();

    public abstract boolean isTraceEnabled(LogMarker marker);

    public abstract boolean isWarnEnabled();

    public abstract boolean isWarnEnabled(LogMarker marker);

    public abstract void trace(LogMarker marker, String msg);

    public abstract void trace(LogMarker marker, String format, Object arg);

    public abstract void trace(LogMarker marker, String format, Object arg1, Object arg2);

    public abstract void trace(LogMarker marker, String msg, Throwable t);

    public abstract void trace(LogMarker marker, String format, Object... arguments);

    public abstract void trace(String msg);

    public abstract void trace(String format, Object arg);

    public abstract void trace(String format, Object arg1, Object arg2);

    public abstract void trace(String msg, Throwable t);

    public abstract void trace(String format, Object... arguments);

    public abstract void warn(LogMarker marker, String msg);

    public abstract void warn(LogMarker marker, String format, Object arg);

    public abstract void warn(LogMarker marker, String format, Object arg1, Object arg2);

    public abstract void warn(LogMarker marker, String msg, Throwable t);

    public abstract void warn(LogMarker marker, String format, Object... arguments);

    /**
     * The annotation shows that MarkerLogger declares warn(String).
     */
    @Override
    public abstract void warn(String msg);

    public abstract void warn(String format, Object arg);

    public abstract void warn(String format, Object arg1, Object arg2);

    public abstract void warn(String msg, Throwable t);

    public abstract void warn(String format, Object... arguments);
}
