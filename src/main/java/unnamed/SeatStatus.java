package unnamed;

/**
 * The state of a seat in a seat plan: free, taken, held back by the house, set aside for
 * wheelchairs or companions, out of use, or reserved in the current order.
 */
public enum SeatStatus {
    Empty,
    Sold,
    House,
    Special,
    Companion,
    Broken,
    Reserved
}
