/*
 * Exactly one of three values; NONE, LIKE and DISLIKE exclude each other.
 */
package unnamed;

/** A member's verdict on a trailer. */
public enum TrailerRating {
    NONE,
    LIKE,
    DISLIKE
}
