package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Seat;

/*
* Compares two Seat.Group objects based on their rowlabels and then fromnumbers
* */
public class SeatGroupComparator implements Comparator<Seat.Group> {

    @Override
    public int compare(Seat.Group leftRow, Seat.Group rightRow) {

        Comparator<String> comparator = new AlphanumComparator();

        //enforce sorting by rows first and then by the starting seat in a row
        int result = comparator.compare(leftRow.rowLabel, rightRow.rowLabel);

        // Row labels tie, so the starting number breaks the tie; e.g. "A"/"2" precedes "A"/"10".
        if (result == 0) {
            result = comparator.compare(leftRow.fromNumber, rightRow.fromNumber);
        }
        return result;
    }
}
