package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzr;

public final class ZzrParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int fieldValue = 0;
        int end = SafeParcelReader.A(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    fieldValue = SafeParcelReader.v(parcel, header);
                    break;
                default:
                    SafeParcelReader.z(parcel, header);
            }
        }

        SafeParcelReader.o(parcel, end);
        return new zzr(fieldValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
