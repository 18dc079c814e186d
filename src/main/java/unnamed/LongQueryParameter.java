/*
 * Query parameter for Long values: convert passes a Long through unchanged and parses a String
 * with Long.parseLong, so "42" becomes 42L.
 */
package unnamed;

public final class LongQueryParameter extends QueryParameter {
   public LongQueryParameter(QueryBuilder2 builder, String name, Long defaultValue, boolean flag) {
      super(builder, name, defaultValue, flag, null);
   }

   @Override
   public final Object convert(Object value) {
      if (value instanceof Long) {
         return (Long) value;
      } else if (value instanceof String) {
         // A malformed string such as "4x", or a number outside Long's range, is caught below and
         // falls through to the null return.
         try {
            return Long.parseLong((String) value);
         } catch (NumberFormatException e) {
         }
      }

      // values that are neither a Long nor a parsable String yield null
      String name = this.getName();
      String text = String.valueOf(value);
      String.valueOf(name).length();
      text.length();
      return null;
   }
}
