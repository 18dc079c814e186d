/*
 * Rebuilds a StringToIntConverter from a parcel by reading tagged fields up to the end position.
 * Field 1 gives an int and field 2 a list built with StringToIntConverter.zaa.CREATOR, while other
 * ids are handed to SafeParcelReader.z.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.A(parcel);
        // Fields that never appear leave the int at 0 and the list null, and these defaults go to
        // the constructor as they are.
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                i = SafeParcelReader.v(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.z(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.n(parcel, readInt, StringToIntConverter.zaa.CREATOR);
            }
        }
        SafeParcelReader.o(parcel, end);
        return new StringToIntConverter(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringToIntConverter[i];
    }
}
