/*
 * Sorts purchasable concessions alphabetically by description, ignoring letter case. Concessions
 * whose description is empty go after all others, and two empty descriptions tie.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;

public class PurchasableConcessionDescriptionComparator implements Comparator<PurchasableConcession> {
    @Override
    public int compare(PurchasableConcession lhs, PurchasableConcession rhs) {
        // Neither description may be null, since isEmpty and toLowerCase are called on them
        // directly.
        String lhsDescription = lhs.getDescription();
        String rhsDescription = rhs.getDescription();

        if (lhsDescription.isEmpty() && rhsDescription.isEmpty()) {
            return 0;
        }

        if (lhsDescription.isEmpty()) {
            return 1;
        }

        if (rhsDescription.isEmpty()) {
            return -1;
        }

        // Lower-casing both sides makes "apple" sort before "Banana"; a plain compareTo would put
        // "Banana" first because upper-case letters order before lower-case ones.
        return lhsDescription.toLowerCase().compareTo(rhsDescription.toLowerCase());
    }
}
