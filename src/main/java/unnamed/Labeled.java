/*
 * ApiClient subclass carrying one fixed string label, set at construction.
 */
package unnamed;

public class Labeled extends ApiClient {
   public final String label;

   public Labeled(String label) {
      this.label = label;
   }
}
