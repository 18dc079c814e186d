/*
 * Holds a group's label, its size and a seat number, set once in the constructor; the class has no
 * setters, so the values stay as constructed.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils;

public final class SeatGroup {

    private String label;
    private int size;
    private int seatNumber;

    public SeatGroup(String label, int size, int seatNumber ) {
        this.label = label;
        this.size = size;
        this.seatNumber = seatNumber;
    }

    public String getLabel() {
        return label;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public int getSize() {
        return size;
    }

}
