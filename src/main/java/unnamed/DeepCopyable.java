/*
 * Message type that is also Cloneable and exposes a copy method returning this same interface.
 */
package unnamed;

public interface DeepCopyable extends MessageBase, Cloneable {
   DeepCopyable copy();
}
