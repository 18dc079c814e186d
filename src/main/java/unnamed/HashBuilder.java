/*
 * Builds a hash in the multiply-by-31 style, starting at 1, through chained append calls.
 */
package unnamed;

public class HashBuilder {
   public int hash = 1;

   public HashBuilder append(Object value) {
      int current = this.hash;
      int scaled = current * 31;
      int valueHash;
      if(value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // Example: append("a") from 1 gives 31 + 97 = 128, and appendBoolean(true) then gives 31*128
      // + 1 = 3969; int overflow wraps around.
      this.hash = valueHash + scaled;
      return this;
   }

   public final HashBuilder appendBoolean(boolean value) {
      int current = this.hash;
      int scaled = 31 * current;
      int valueHash;
      if(value) {
         valueHash = 1;
      } else {
         valueHash = 0;
      }

      this.hash = valueHash + scaled;
      return this;
   }
}
