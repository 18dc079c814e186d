/*
 * Rebuilds an AuthAccountRequest from a Parcel by reading one header int per field, choosing the
 * field by the low 16 bits of that int and handing the full int to the matching SafeParcelReader
 * call. Fields absent from the parcel keep their defaults, 0 for the first int and null for the
 * rest, and all six then go to the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.A(parcel);
        Scope[] arrscope = null;
        Integer n2 = null;
        Integer n3 = null;
        Account account = null;
        IBinder iBinder = null;
        int n4 = 0;
        // Fields are read in whatever order they appear, until the position reaches n, the value
        // returned by SafeParcelReader.A.
        while (parcel.dataPosition() < n) {
            int n5 = parcel.readInt();
            // Masking keeps only the field id; for example header 0x00080003 gives id 3, the Scope
            // array.
            switch (0xFFFF & n5) {
                case 1: {
                    n4 = SafeParcelReader.v(parcel, n5);
                    break;
                }
                case 2: {
                    iBinder = SafeParcelReader.u(parcel, n5);
                    break;
                }
                case 3: {
                    arrscope = SafeParcelReader.m(parcel, n5, Scope.CREATOR);
                    break;
                }
                case 4: {
                    n2 = SafeParcelReader.w(parcel, n5);
                    break;
                }
                case 5: {
                    n3 = SafeParcelReader.w(parcel, n5);
                    break;
                }
                case 6: {
                    account = SafeParcelReader.i(parcel, n5, Account.CREATOR);
                    break;
                }
                // Ids other than 1 to 6 are handed to z together with their header.
                default: {
                    SafeParcelReader.z(parcel, n5);
                }
            }
        }
        SafeParcelReader.o(parcel, n);
        return new AuthAccountRequest(n4, iBinder, arrscope, n2, n3, account);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AuthAccountRequest[n];
    }
}
