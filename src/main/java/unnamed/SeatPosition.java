/*
 * equals and hashCode both use all three fields, so positions work as set and map keys. The fields
 * are public and mutable, though, so a position must not change while it is stored.
 */
package unnamed;

/**
 * Where a seat is on the seat plan: its area, row and column.
 */
public class SeatPosition {
    public int AreaNumber;
    public int RowIndex;
    public int ColumnIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeatPosition)) return false;
        SeatPosition other = (SeatPosition) o;
        return AreaNumber == other.AreaNumber && RowIndex == other.RowIndex && ColumnIndex == other.ColumnIndex;
    }

    @Override
    public int hashCode() {
        // For area 1, row 2, column 3: (31*1+2)*31+3 = 1026.
        return (31 * AreaNumber + RowIndex) * 31 + ColumnIndex;
    }
}
