/*
 * Sorts selected seats by their RowLabel strings, using a single comparator instance.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import unnamed.SelectedSeat;

/** Orders selected seats by their row label, in alphanumeric order. */
public class SelectedSeatRowComparator implements Comparator<SelectedSeat> {

    /**
     * Every call shares this one AlphanumComparator.
     */
    private final Comparator<String> rowLabels = new AlphanumComparator();

    @Override
    public int compare(SelectedSeat lhs, SelectedSeat rhs) {
        return rowLabels.compare(lhs.RowLabel, rhs.RowLabel);
    }
}
