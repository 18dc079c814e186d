/*
 * Holds the colours and on/off switches used to draw a seat map, with a no-argument constructor
 * that fills in defaults. It crosses Android component boundaries as one JSON string:
 * writeToParcel serialises the whole object and CREATOR parses it back with Json.parse.
 */
package nz.co.garlerex.android.framework.model.seating;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import nz.co.garlerex.android.movie.mobileApi.json.Json;

@SuppressWarnings("unused")
public class SeatDisplaySettings implements Parcelable {
    /**
     * Android colours are packed ARGB ints, and an opaque colour has the top alpha byte set, so
     * its int value is negative; -0x444445 is the same bits as 0xFFBBBBBB.
     */
    public static final int COLOR_AVAILABLE_SEAT_DEFAULT = -0x444445;
    public static final int COLOR_SELECTED_SEAT_DEFAULT = -0xAE3DE8;
    public static final int COLOR_UNAVAILABLE_SEAT_DEFAULT = -0x222223;

    public static final Parcelable.Creator<SeatDisplaySettings> CREATOR = new Parcelable.Creator<SeatDisplaySettings>() {
        @Override
        public SeatDisplaySettings createFromParcel(Parcel in) {
            // Reads back the one JSON string written by writeToParcel.
            return Json.parse(in.readString(), SeatDisplaySettings.class);
        }

        @Override
        public SeatDisplaySettings[] newArray(int size) {
            return new SeatDisplaySettings[size];
        }
    };

    public boolean AreaLabelsEnabled;
    public int AreaLabelColor;

    public boolean CompanionSeatNumbersEnabled;
	public boolean SeatNumbersEnabled;
    public boolean SpecialSeatNumbersEnabled;
    public boolean SoldSeatNumbersEnabled;

    public int BackgroundColor;
    public int SeatLabelColor;
    public int SoldSeatLabelColor;
    public int ReservedSeatLabelColor;
    public int CompanionSeatLabelColor;
    public int RowLabelColor;

    public int AvailableSeatColor;
    public int SelectedSeatColor;
    public int UnavailableSeatColor;
    public int FriendSeatColor;

    public SeatDisplaySettings() {
        // All seat-number and area-label drawing starts switched off.
        AreaLabelsEnabled = false;
		SeatNumbersEnabled = false;
		SoldSeatNumbersEnabled = false;
		CompanionSeatNumbersEnabled = false;
        SpecialSeatNumbersEnabled = false;

        BackgroundColor = Color.WHITE;

        SeatLabelColor = Color.BLACK;
        SoldSeatLabelColor = Color.WHITE;
		ReservedSeatLabelColor = Color.WHITE;
        CompanionSeatLabelColor = Color.BLACK;
        RowLabelColor = Color.BLACK;

        AreaLabelColor = Color.BLACK;

        // The three seat-state colours take the constants above, while friend seats default to
        // red.
        AvailableSeatColor = COLOR_AVAILABLE_SEAT_DEFAULT;
        SelectedSeatColor = COLOR_SELECTED_SEAT_DEFAULT;
        UnavailableSeatColor = COLOR_UNAVAILABLE_SEAT_DEFAULT;
        FriendSeatColor = Color.RED;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Json.serialize(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
