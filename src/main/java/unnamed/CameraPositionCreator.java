/*
 * Rebuilds a CameraPosition from a Parcel, choosing each field by the low 16 bits of its header
 * int and leaving absent fields at null or 0.0f.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.A(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        LatLng latLng = null;
        float f3 = 0.0f;
        while (parcel.dataPosition() < n) {
            int n2 = parcel.readInt();
            // Id 1 has no case and, like any other unlisted id, goes to z.
            switch (0xFFFF & n2) {
                case 2: {
                    latLng = SafeParcelReader.i(parcel, n2, LatLng.CREATOR);
                    break;
                }
                case 3: {
                    f = SafeParcelReader.s(parcel, n2);
                    break;
                }
                case 4: {
                    f3 = SafeParcelReader.s(parcel, n2);
                    break;
                }
                case 5: {
                    f2 = SafeParcelReader.s(parcel, n2);
                    break;
                }
                default: {
                    SafeParcelReader.z(parcel, n2);
                }
            }
        }
        SafeParcelReader.o(parcel, n);
        // Ids 3, 4 and 5 reach the constructor in id order as f, f3, f2, so the variable numbering
        // does not follow that order.
        return new CameraPosition(latLng, f, f3, f2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CameraPosition[n];
    }
}
