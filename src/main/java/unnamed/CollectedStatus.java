/*
 * A single value, Undetermined, is all the enum holds.
 */
package unnamed;

/** Whether the food and drink of a booking have been collected; not yet known when a booking is read. */
public enum CollectedStatus {
    Undetermined
}
