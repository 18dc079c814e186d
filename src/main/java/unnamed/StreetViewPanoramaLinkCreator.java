/*
 * Parcelable.Creator that rebuilds a StreetViewPanoramaLink from a parcel. It reads fields until
 * the position returned by SafeParcelReader.A, keeping field 2 as the string and field 3 as the
 * float, and it passes every other field to SafeParcelReader.z.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that are absent leave these defaults in place: a null string and 0.0f.
        float f = 0.0f;
        int end = SafeParcelReader.A(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the field; for example, a header of
            // 0x00080003 gives field 3.
            switch (65535 & readInt) {
                case 2:
                    str = SafeParcelReader.j(parcel, readInt);
                    break;
                case 3:
                    f = SafeParcelReader.s(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.z(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.o(parcel, end);
        return new StreetViewPanoramaLink(str, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaLink[i];
    }
}
