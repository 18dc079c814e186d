/*
 * Row data compared by value: equal names and equal seat lists, in the same order, make equal
 * rows, and hashCode hashes those same two fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A row of a seating area: the name printed on it and its seats.
 */
public class TheatreRow {
    public String PhysicalName;
    public ArrayList<SeatInfo> Seats;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TheatreRow)) return false;
        TheatreRow other = (TheatreRow) o;
        return Objects.equals(PhysicalName, other.PhysicalName) && Objects.equals(Seats, other.Seats);
    }

    @Override
    public int hashCode() {
        return Objects.hash(PhysicalName, Seats);
    }
}
