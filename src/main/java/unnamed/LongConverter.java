/*
 * Converter for Long values that returns the number unchanged as milliseconds, both for instants
 * and for durations.
 */
package unnamed;

public class LongConverter extends BaseConverter implements InstantValueConverter, DurationValueConverter, PartialValueConverter {
   public static final LongConverter INSTANCE = new LongConverter();

   public LongConverter() {
   }

   public long toMillis(Object value, CalendarSystem calendar) {
      // A value that is not a Long throws ClassCastException here, and a null value throws
      // NullPointerException on unboxing.
      return ((Long)value).longValue();
   }

   public long toDurationMillis(Object value) {
      return ((Long)value).longValue();
   }

   public Class<?> getSupportedType() {
      return Long.class;
   }
}
