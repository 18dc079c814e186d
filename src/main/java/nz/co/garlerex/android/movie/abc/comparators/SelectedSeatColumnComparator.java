/*
 * Orders selected seats numerically by their seat label without the row. When either label is not
 * a whole number, it logs the parse failure and compares row labels case-insensitively instead.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import unnamed.Logger;
import unnamed.SelectedSeat;

public class SelectedSeatColumnComparator implements Comparator<SelectedSeat> {
    private static final String TAG = SelectedSeatColumnComparator.class.getSimpleName();

    @Override
    public int compare(SelectedSeat lhs, SelectedSeat rhs) {

        // Both values start null, so a failure on either label leaves at least one null and forces
        // the row-label branch. For example, "10" and "9" give 1 numerically, where a string
        // comparison would give -1.
        Integer leftInt = null, rightInt = null;
        try {
            leftInt = Integer.valueOf(lhs.SeatLabelExcludingRow);
            rightInt = Integer.valueOf(rhs.SeatLabelExcludingRow);
        } catch (Exception e) {
            Logger.instance.log(e, TAG);
        }

        // Falls back to the row label when a seat label is not numeric
        return (leftInt != null && rightInt != null) ? (leftInt < rightInt ? -1 : (leftInt > rightInt ? 1 : 0)) :
                lhs.RowLabel.toLowerCase().compareTo(rhs.RowLabel.toLowerCase());
    }
}
