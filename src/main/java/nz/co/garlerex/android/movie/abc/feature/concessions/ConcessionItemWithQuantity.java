/*
 * Pairs a purchasable concession with a mutable quantity and sorts such pairs alphabetically by
 * description, ignoring case.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import androidx.annotation.NonNull;

public class ConcessionItemWithQuantity implements Comparable<ConcessionItemWithQuantity>
{
    public final PurchasableConcession concessionItem;
    public int quantity;

    /**
     * The Integer quantity is unboxed into the int field, so a null quantity throws
     * NullPointerException.
     */
    public ConcessionItemWithQuantity(final PurchasableConcession concessionItem,
            final Integer quantity)
    {
        this.concessionItem = concessionItem;
        this.quantity = quantity;
    }

    @Override
    public int compareTo(@NonNull ConcessionItemWithQuantity o)
    {
        // Lowercasing both descriptions makes the order case-insensitive, e.g. "apple" before
        // "Banana".
        String thisDescription = this.concessionItem.getDescription().toLowerCase();
        String thatDescription = o.concessionItem.getDescription().toLowerCase();

        return thisDescription.compareTo(thatDescription);
    }
}
