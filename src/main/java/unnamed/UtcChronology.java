/*
 * Calendar system without a zone: getZone returns null, and withUTC and withZone both return this
 * same instance whatever zone is passed.
 */
package unnamed;

public class UtcChronology extends BaseCalendarSystem {
   private static final long serialVersionUID = -3128740902654445468L;

   public UtcChronology() {
      super();
   }

   /**
    * Prints the fully qualified class name.
    */
   public String toString() {
      return this.getClass().getName();
   }

   public DateZone getZone() {
      return (DateZone)null;
   }

   public CalendarSystem withUTC() {
      return this;
   }

   public CalendarSystem withZone(DateZone zone) {
      return this;
   }
}
