/*
 * Typed event pairing a Class token with a payload of that type; both are required, and a null for
 * either throws NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;

public class Event<T> {
   public final Class<T> type;
   public final T payload;

   public Event(Class<T> type, T payload) {
      Objects.requireNonNull(type);
      this.type = type;
      Objects.requireNonNull(payload);
      this.payload = payload;
   }

   /**
    * Example: type String and payload "hi" give Event{type: class java.lang.String, payload: hi}.
    */
   public String toString() {
      String format = "Event{type: %s, payload: %s}";
      Object[] args = new Object[]{this.type, this.payload};
      return String.format(format, args);
   }
}
