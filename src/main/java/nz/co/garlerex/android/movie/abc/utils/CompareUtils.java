/*
 * Orders labels so null comes first, integer labels come before all others and compare by value,
 * and the rest compare as strings; "2" sorts before "10", and "3" before "A".
 */
package nz.co.garlerex.android.movie.abc.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompareUtils {

    public static int compareLabels(@Nullable String a, @Nullable String b) {
        if (a == null && b == null) {
            return 0;
        } else if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        }

        Integer x = tryParse(a);
        Integer y = tryParse(b);

        if (x == null && y != null) {
            return 1;
        } else if (x != null && y == null) {
            return -1;
        } else if (x != null && y != null) {
            return x.compareTo(y);
        }

        return a.compareTo(b);
    }

    @Nullable
    private static Integer tryParse(@NonNull String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return null;
        }
    }
}
