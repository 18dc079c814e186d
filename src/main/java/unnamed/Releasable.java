/*
 * Single-method contract that exposes one release operation.
 */
package unnamed;

public interface Releasable {
   void release();
}
