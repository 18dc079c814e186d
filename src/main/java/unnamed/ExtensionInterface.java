/*
 * Interface that declares no members of its own, so implementers take on exactly the contract of
 * ExtensionBase.
 */
package unnamed;

public interface ExtensionInterface extends ExtensionBase {
}
