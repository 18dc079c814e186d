/*
 * Rebuilds a Cap from a parcel. It reads tagged fields until the end position and keeps an int
 * type, a binder and a Float. It then wraps any binder in a CapBitmapDescriptor through
 * RemoteObject.Stub and builds the Cap from the three values.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;

public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.A(parcel);
        int type = 0;
        CapBitmapDescriptor bitmapDescriptor = null;
        IBinder binder = null;
        Float f = null;
        // Reads the fields by id until the end of the parcelled object.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each header int, so a header of 0x00080003 gives
            // 65535 & header = 3 and lands in the binder case.
            switch (65535 & readInt) {
                case 2:
                    type = SafeParcelReader.v(parcel, readInt);
                    break;
                case 3:
                    binder = SafeParcelReader.u(parcel, readInt);
                    break;
                case 4:
                    f = SafeParcelReader.t(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.z(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.o(parcel, end);
        // When field 3 never appears, the Cap gets a null descriptor and no wrapper is made;
        // missing fields 2 and 4 leave type at 0 and f null.
        if (binder != null) {
            RemoteObject remoteObject = RemoteObject.Stub.asInterface(binder);
            bitmapDescriptor = new CapBitmapDescriptor(remoteObject);
        }
        return new Cap(type, bitmapDescriptor, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
