package unnamed;

/**
 * How a seat is drawn: a single seat, or the left, middle or right part of a sofa.
 */
public enum SeatStyleType {
    Normal,
    SofaLeft,
    SofaMiddle,
    SofaRight
}
