/*
 * Rebuilds a zaa from a Parcel, reading an int for field id 1 and a StringToIntConverter for id 2,
 * each picked by the low 16 bits of its header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.A(parcel);
        StringToIntConverter stringToIntConverter = null;
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            int n4 = 0xFFFF & n3;
            // Ids other than 1 and 2 go to z and the loop continues; id 1 falls through to the int
            // read at the loop's end.
            if (n4 != 1) {
                if (n4 != 2) {
                    SafeParcelReader.z(parcel, n3);
                    continue;
                }
                stringToIntConverter = SafeParcelReader.i(parcel, n3, StringToIntConverter.CREATOR);
                continue;
            }
            n2 = SafeParcelReader.v(parcel, n3);
        }
        SafeParcelReader.o(parcel, n);
        // A missing id 1 leaves 0 and a missing id 2 leaves null.
        return new zaa(n2, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zaa[n];
    }
}
