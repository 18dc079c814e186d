/*
 * Declared order gives ordinals 0 (Empty) to 6 (Companion).
 */
package unnamed;

/**
 * The state of a seat on a session's seat plan.
 */
public enum SeatStatus {
    Empty,
    Sold,
    Reserved,
    Special,
    House,
    Broken,
    Companion
}
