/*
 * Immutable event record holding a timestamp, source, policy and category; the getters shown
 * return the category and policy, and all four fields are public and final.
 */
package unnamed;

public class CompositeEvent implements EventRecord {
   public final long timestamp;
   public final EventSource source;
   public final EventPolicy policy;
   public final EventCategory category;

   public CompositeEvent(long timestamp, EventSource source, EventPolicy policy, EventCategory category, int firstUnused, int secondUnused) {
      this.timestamp = timestamp;
      this.source = source;
      this.policy = policy;
      this.category = category;
   }

   public EventCategory getCategory() {
      return this.category;
   }

   public EventPolicy getPolicy() {
      return this.policy;
   }
}
