/*
 * Passes null to BaseObject; the protected constructor limits creation to subclasses and to this
 * package.
 */
package unnamed;

public class PlaceholderBase extends BaseObject {
    protected PlaceholderBase() {
        super(null);
    }

}
