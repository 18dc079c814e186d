/*
 * Compares models by description alone, through AttributeShortNameComparator's null-first helper;
 * both models must be non-null, because each is asked for its description.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import unnamed.AttributeStorageModel;

/**
 * Plain text order of descriptions, for lists that show the description; a null description sorts
 * first.
 */
public class AttributeDescriptionComparator implements Comparator<AttributeStorageModel> {

    @Override
    public int compare(AttributeStorageModel lhs, AttributeStorageModel rhs) {
        return AttributeShortNameComparator.compareNullFirst(lhs.getDescription(), rhs.getDescription());
    }
}
