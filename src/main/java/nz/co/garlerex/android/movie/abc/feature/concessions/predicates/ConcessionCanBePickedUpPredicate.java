/*
 * A Guava predicate used to filter purchasable concessions down to those offered for pick-up. It
 * keeps an item only when the item's own pick-up flag is true.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.predicates;

import com.google.common.base.Predicate;

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;

/**
 * Keeps the concessions that can be picked up at the counter.
 */
public class ConcessionCanBePickedUpPredicate implements Predicate<PurchasableConcession> {
    @Override
    public boolean apply(PurchasableConcession input) {
        return input.isAvailableForPickUp();
    }
}
