/*
 * Orders seats by row label and then by seat label, both through AlphanumComparator. Before that,
 * any seat whose getSeat() is null is placed ahead of seats that have one.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.models.Seat;

public class SeatComparator implements Comparator<Seat> {
    @Override
    public int compare(Seat seat1, Seat seat2) {
        if (seat1.getSeat() == null) {
            if (seat2.getSeat() == null) {
                return 0;
            } else {
                return -1;
            }
        } else if (seat2.getSeat() == null) {
            return 1;
        }

        // A fresh comparator is created on each call, and the labels are reached only when both
        // getSeat() values are non-null.
        Comparator<String> comparator = new AlphanumComparator();

        int result = comparator.compare(seat1.getRowLabel(), seat2.getRowLabel());

        if (result == 0) {
            result = comparator.compare(seat1.getSeatLabel(), seat2.getSeatLabel());
        }

        return result;
    }
}
