/*
 * Adapts a markerless logger to the MarkerLogger interface. Every overload that takes a
 * NameTreeNode marker drops the marker and calls the matching overload without it. Those
 * markerless overloads are left abstract for a subclass to implement, so the marker never changes
 * whether or how a message is logged. The class extends SerializableLogger, and toString combines
 * the runtime class name with getName.
 */
package unnamed;

public abstract class AbstractMarkerLogger extends SerializableLogger implements MarkerLogger {
  /**
   * Pins this class's serialized identity; if the value changes, objects serialized before the
   * change fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 9044267456635152283L;

  /**
   * Plain-message overloads like this one pass only the message on, so a subclass sees the same
   * call whether or not a marker was given.
   */
  @Override
  public void debug(NameTreeNode marker, String msg) {
    this.debug(msg);
  }

  @Override
  public void error(NameTreeNode marker, String msg) {
    this.error(msg);
  }

  @Override
  public void info(NameTreeNode marker, String msg) {
    this.info(msg);
  }

  /**
   * Each enabled check ignores its marker and reports the level's plain setting, so a marker
   * cannot switch on a level that is off.
   */
  @Override
  public boolean isDebugEnabled(NameTreeNode marker) {
    return this.isDebugEnabled();
  }

  @Override
  public boolean isErrorEnabled(NameTreeNode marker) {
    return this.isErrorEnabled();
  }

  @Override
  public boolean isInfoEnabled(NameTreeNode marker) {
    return this.isInfoEnabled();
  }

  @Override
  public boolean isTraceEnabled(NameTreeNode marker) {
    return this.isTraceEnabled();
  }

  @Override
  public boolean isWarnEnabled(NameTreeNode marker) {
    return this.isWarnEnabled();
  }

  /**
   * Gives the runtime class name followed by getName in parentheses; a subclass unnamed.Sample
   * whose getName returns "app" yields "unnamed.Sample(app)".
   */
  @Override
  public String toString() {
    return this.getClass().getName() + '(' + this.getName() + ')';
  }

  /**
   * Calls trace without this, which still resolves to the abstract trace(String) like the other
   * forwards.
   */
  @Override
  public void trace(NameTreeNode marker, String msg) {
    trace(msg);
  }

  @Override
  public void warn(NameTreeNode marker, String msg) {
    this.warn(msg);
  }

  /**
   * Format overloads forward the format and arguments unchanged, so filling placeholders is up to
   * the subclass's own overload.
   */
  @Override
  public void debug(NameTreeNode marker, String format, Object arg) {
    this.debug(format, arg);
  }

  @Override
  public void error(NameTreeNode marker, String format, Object arg) {
    this.error(format, arg);
  }

  @Override
  public void info(NameTreeNode marker, String format, Object arg) {
    this.info(format, arg);
  }

  @Override
  public void trace(NameTreeNode marker, String format, Object arg) {
    this.trace(format, arg);
  }

  @Override
  public void warn(NameTreeNode marker, String format, Object arg) {
    this.warn(format, arg);
  }

  @Override
  public void debug(NameTreeNode marker, String format, Object arg1, Object arg2) {
    this.debug(format, arg1, arg2);
  }

  @Override
  public void error(NameTreeNode marker, String format, Object arg1, Object arg2) {
    this.error(format, arg1, arg2);
  }

  @Override
  public void info(NameTreeNode marker, String format, Object arg1, Object arg2) {
    this.info(format, arg1, arg2);
  }

  @Override
  public void trace(NameTreeNode marker, String format, Object arg1, Object arg2) {
    this.trace(format, arg1, arg2);
  }

  @Override
  public void warn(NameTreeNode marker, String format, Object arg1, Object arg2) {
    this.warn(format, arg1, arg2);
  }

  /**
   * The array goes straight through: Object[] is more specific than Object, so Java picks the
   * varargs overload over the one-argument one and does not wrap the array again.
   */
  @Override
  public void debug(NameTreeNode marker, String format, Object... arguments) {
    this.debug(format, arguments);
  }

  @Override
  public void error(NameTreeNode marker, String format, Object... arguments) {
    this.error(format, arguments);
  }

  @Override
  public void info(NameTreeNode marker, String format, Object... arguments) {
    this.info(format, arguments);
  }

  @Override
  public void trace(NameTreeNode marker, String format, Object... arguments) {
    this.trace(format, arguments);
  }

  @Override
  public void warn(NameTreeNode marker, String format, Object... arguments) {
    this.warn(format, arguments);
  }

  /**
   * Throwable is more specific than Object, so this forward reaches the (String, Throwable)
   * overload rather than the one-argument format overload.
   */
  @Override
  public void debug(NameTreeNode marker, String msg, Throwable throwable) {
    this.debug(msg, throwable);
  }

  @Override
  public void error(NameTreeNode marker, String msg, Throwable throwable) {
    this.error(msg, throwable);
  }

  @Override
  public void info(NameTreeNode marker, String msg, Throwable throwable) {
    this.info(msg, throwable);
  }

  @Override
  public void trace(NameTreeNode marker, String msg, Throwable throwable) {
    this.trace(msg, throwable);
  }

  @Override
  public void warn(NameTreeNode marker, String msg, Throwable throwable) {
    this.warn(msg, throwable);
  }

  /**
   * These abstract markerless overloads are what a concrete subclass must supply; every marker
   * call above ends in one of them.
   */
  @Override
  public abstract void debug(String s);

  @Override
  public abstract void debug(String s, Object o);

  @Override
  public abstract void debug(String s, Object o, Object o1);

  @Override
  public abstract void debug(String s, Throwable throwable);

  @Override
  public abstract void debug(String s, Object... objects);

  @Override
  public abstract void error(String s);

  @Override
  public abstract void error(String s, Object o);

  @Override
  public abstract void error(String s, Object o, Object o1);

  @Override
  public abstract void error(String s, Throwable throwable);

  @Override
  public abstract void error(String s, Object... objects);

  @Override
  public abstract void info(String s);

  @Override
  public abstract void info(String s, Object o);

  @Override
  public abstract void info(String s, Object o, Object o1);

  @Override
  public abstract void info(String s, Throwable throwable);

  @Override
  public abstract void info(String s, Object... objects);

  @Override
  public abstract boolean isDebugEnabled();

  @Override
  public abstract boolean isErrorEnabled();

  @Override
  public abstract boolean isInfoEnabled();

  @Override
  public abstract boolean isTraceEnabled();

  @Override
  public abstract boolean isWarnEnabled();

  @Override
  public abstract void trace(String s);

  @Override
  public abstract void trace(String s, Object o);

  @Override
  public abstract void trace(String s, Object o, Object o1);

  @Override
  public abstract void trace(String s, Throwable throwable);

  @Override
  public abstract void trace(String s, Object... objects);

  @Override
  public abstract void warn(String s);

  @Override
  public abstract void warn(String s, Object o);

  @Override
  public abstract void warn(String s, Object o, Object o1);

  @Override
  public abstract void warn(String s, Throwable throwable);

  @Override
  public abstract void warn(String s, Object... objects);
}
