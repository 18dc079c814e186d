/*
 * Single-method contract that answers a yes-or-no enabled query.
 */
package unnamed;

public interface EnabledCheck {
   boolean isEnabled();
}
