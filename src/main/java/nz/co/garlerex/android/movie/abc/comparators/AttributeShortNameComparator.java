/*
 * Sorts attribute models by short name using String.compareTo, which is case-sensitive, so
 * uppercase sorts before lowercase; null short names come first.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import unnamed.AttributeStorageModel;

/**
 * Plain text order of short names, so "3D" comes before "VIP"; a null short name sorts first.
 */
public class AttributeShortNameComparator implements Comparator<AttributeStorageModel> {

    @Override
    public int compare(AttributeStorageModel lhs, AttributeStorageModel rhs) {
        // Only a null short name is handled; a null model throws NullPointerException.
        return compareNullFirst(lhs.getShortName(), rhs.getShortName());
    }

    static int compareNullFirst(String lhs, String rhs) {
        if (lhs == null || rhs == null) {
            // Two nulls are equal; a lone null on the left gives -1, and on the right gives 1.
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        return lhs.compareTo(rhs);
    }
}
