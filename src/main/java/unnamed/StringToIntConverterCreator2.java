/*
 * Builds StringToIntConverter.zaa objects from a parcel. It reads header ints while the data
 * position is below the bound n and uses each header's low 16 bits to choose field 1, 2 or 3. Any
 * other id goes to SafeParcelReader.z. The three values are then passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

public final class StringToIntConverterCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int n = SafeParcelReader.A(p);
        // A field that is not in the parcel keeps its default here: 0, null or 0.
        int n2 = 0;
        String string = null;
        int n3 = 0;

        while (p.dataPosition() < n) {
            int n4 = p.readInt();

            // Masking with 0xFFFF keeps the low 16 bits as the field id; for example, header
            // 0x00080002 gives 2, the string field.
            switch (0xFFFF & n4) {
                case 1: {
                    n2 = SafeParcelReader.v(p, n4);
                    break;
                }

                case 2: {
                    string = SafeParcelReader.j(p, n4);
                    break;
                }

                case 3: {
                    n3 = SafeParcelReader.v(p, n4);
                    break;
                }

                default: {
                    SafeParcelReader.z(p, n4);
                    break;
                }
            }
        }

        SafeParcelReader.o(p, n);
        // The arguments follow field order: field 1, then the string from field 2, then field 3.
        return new StringToIntConverter.zaa(n2, string, n3);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns an array of length n whose elements are all null.
        return new StringToIntConverter.zaa[n];
    }
}
