/*
 * A function that never returns normally: apply takes its argument as the cause and always throws
 * a SynchronizationException saying that opening the database timed out.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class DbOpenTimeoutMapper implements EventStore.Function {
   public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

   public Object apply(Object value) {
      // The argument must be a Throwable, or this cast throws ClassCastException before the
      // intended exception.
      Throwable cause = (Throwable)value;
      StoreEncoding encoding = EventStore.ENCODING;
      throw new SynchronizationException("Timed out while trying to open db.", cause);
   }
}
