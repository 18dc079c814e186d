package unnamed;

/**
 * Where a seat stands in a seat plan: its area, row and column.
 */
public class SeatPosition {
    public int AreaNumber;
    public int RowIndex;
    public int ColumnIndex;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SeatPosition)) {
            return false;
        }
        SeatPosition other = (SeatPosition) obj;
        return AreaNumber == other.AreaNumber && RowIndex == other.RowIndex && ColumnIndex == other.ColumnIndex;
    }

    @Override
    public int hashCode() {
        return (AreaNumber * 31 + RowIndex) * 31 + ColumnIndex;
    }
}
