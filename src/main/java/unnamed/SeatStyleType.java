/*
 * Three constants, in order from left to right across a sofa.
 */
package unnamed;

/**
 * Where a seat sits in a sofa; null for a seat that is not part of one.
 */
public enum SeatStyleType {
    SofaLeft,
    SofaMiddle,
    SofaRight
}
