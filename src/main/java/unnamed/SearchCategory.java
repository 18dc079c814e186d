/*
 * A single constant, Concession, with ordinal 0.
 */
package unnamed;

/** What a past search was made for, so each screen suggests its own history. */
public enum SearchCategory {
    Concession
}
