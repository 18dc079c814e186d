package unnamed;

/**
 * A value stamped with a time in milliseconds that can expire.
 */
public interface Timestamped {
   long getTimeMillis();

   boolean isExpired();
}
