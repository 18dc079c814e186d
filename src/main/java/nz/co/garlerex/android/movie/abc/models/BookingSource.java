/*
 * Lists the possible booking origins, each tied to a fixed integer code; findByValue returns the
 * constant with a given code by scanning values(), and returns null when none matches, as for 5.
 */
package nz.co.garlerex.android.movie.abc.models;

public enum BookingSource {

    LocalDevice(0),
    BookingApi(1),
    Converted_4_3_Booking(2),
    LoyaltyApi(3),
    MobileApi(4);

    private int value;

    private BookingSource(int value) {
        this.value = value;
    }

    public static BookingSource findByValue(int value) {
        for (BookingSource all : BookingSource.values()) {
            if (all.getValue() == value) {
                return all;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
