/*
 * Serializable seat selection. Equality and hashing use the category, area number, labels, row and
 * column indexes, and deliverable flag; ordering uses only category, area number, row index and
 * column index. The two-string constructors build SeatLabel from the row and seat labels.
 */
package unnamed;

import java.io.Serializable;

public class SelectedSeat implements Comparable<SelectedSeat>, Serializable {
    /**
     * Null-safe in equals, hashCode and compareTo, where a null area number sorts before any
     * number.
     */
    public Integer AreaNumber;
    public String AreaCategoryCode = null;
    public String AreaLabel;
    public Integer RowIndex;
    public Integer ColumnIndex;
    public String RowLabel;
    public String SeatLabelExcludingRow;

    /**
     * Part of equals and hashCode but not of compareTo.
     */
    public Boolean IsDeliverable;

    public String SeatLabel;

    /**
     * Neither status field takes part in equals, hashCode or compareTo, so seats differing only in
     * status are equal.
     */
    public SeatStatus status, currentStatus;

    public SelectedSeat() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a plain SelectedSeat,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        SelectedSeat selectedSeat = (SelectedSeat) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal.
        if (AreaCategoryCode != null ? !AreaCategoryCode.equals(selectedSeat.AreaCategoryCode) : selectedSeat.AreaCategoryCode != null)
            return false;
        if (AreaNumber != null ? !AreaNumber.equals(selectedSeat.AreaNumber) : selectedSeat.AreaNumber != null)
            return false;
        if (RowIndex != null ? !RowIndex.equals(selectedSeat.RowIndex) : selectedSeat.RowIndex != null)
            return false;
        if (ColumnIndex != null ? !ColumnIndex.equals(selectedSeat.ColumnIndex) : selectedSeat.ColumnIndex != null)
            return false;
        if (AreaLabel != null ? !AreaLabel.equals(selectedSeat.AreaLabel) : selectedSeat.AreaLabel != null)
            return false;
        if (RowLabel != null ? !RowLabel.equals(selectedSeat.RowLabel) : selectedSeat.RowLabel != null)
            return false;
        if (SeatLabelExcludingRow != null ? !SeatLabelExcludingRow.equals(selectedSeat.SeatLabelExcludingRow) : selectedSeat.SeatLabelExcludingRow != null)
            return false;
        if (SeatLabel != null ? !SeatLabel.equals(selectedSeat.SeatLabel) : selectedSeat.SeatLabel != null)
            return false;
        return IsDeliverable != null ? IsDeliverable.equals(selectedSeat.IsDeliverable) : selectedSeat.IsDeliverable == null;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal seats hash alike; when every field is null
        // the result is 0.
        int result = AreaCategoryCode != null ? AreaCategoryCode.hashCode() : 0;
        result = 31 * result + (AreaNumber != null ? AreaNumber.hashCode() : 0);
        result = 31 * result + (RowIndex != null ? RowIndex.hashCode() : 0);
        result = 31 * result + (ColumnIndex != null ? ColumnIndex.hashCode() : 0);
        result = 31 * result + (AreaLabel != null ? AreaLabel.hashCode() : 0);
        result = 31 * result + (RowLabel != null ? RowLabel.hashCode() : 0);
        result = 31 * result + (SeatLabelExcludingRow != null ? SeatLabelExcludingRow.hashCode() : 0);
        result = 31 * result + (SeatLabel != null ? SeatLabel.hashCode() : 0);
        result = 31 * result + (IsDeliverable != null ? IsDeliverable.hashCode() : 0);
        return result;
    }

    @Override
    public int compareTo(SelectedSeat other) {
        // Any seat orders after null.
        if (other == null)
            return 1;
        // Category is compared only when both seats have one; a null category falls through to area,
        // row and column.
        if (this.AreaCategoryCode != null && other.AreaCategoryCode != null) {
            int compValue = this.AreaCategoryCode.compareTo(other.AreaCategoryCode);
            if (compValue != 0)
                return compValue;
        }
        // Orders by area number, then row index, then column index; a null value sorts first.
        int areaDelta = compareNullable(this.AreaNumber, other.AreaNumber);
        if (areaDelta != 0)
            return areaDelta;
        int rowDelta = compareNullable(this.RowIndex, other.RowIndex);
        if (rowDelta != 0)
            return rowDelta;
        return compareNullable(this.ColumnIndex, other.ColumnIndex);
    }

    /**
     * Example: compareNullable(null, null) is 0, compareNullable(null, 4) is -1,
     * compareNullable(3, null) is 1 and compareNullable(3, 4) is -1.
     */
    private static int compareNullable(Integer a, Integer b) {
        if (a == null)
            return b == null ? 0 : -1;
        if (b == null)
            return 1;
        return Integer.compare(a, b);
    }

    public SelectedSeat(String rowLabel, String seatLabelExcludingRow) {
        this.SeatLabelExcludingRow = seatLabelExcludingRow;
        this.RowLabel = rowLabel;
        // Example: row "C" and seat "12" give "C-12"; a null row label gives "null-12", because
        // String.format writes null as "null".
        this.SeatLabel = String.format("%s-%s", rowLabel, seatLabelExcludingRow);
    }

    public SelectedSeat(String rowLabel, String seatLabelExcludingRow, String areaCategoryCode, Boolean isDeliverable) {
        this(rowLabel, seatLabelExcludingRow);
        // Category and deliverable flag are set after the chained constructor, so SeatLabel does
        // not depend on them.
        this.AreaCategoryCode = areaCategoryCode;
        this.IsDeliverable = isDeliverable;
    }
}
