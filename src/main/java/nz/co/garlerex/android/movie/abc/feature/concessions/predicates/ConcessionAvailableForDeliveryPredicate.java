/*
 * A Guava predicate used to filter purchasable concessions down to those offered for in-seat
 * delivery. It keeps an item only when the item's own in-seat delivery flag is true.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.predicates;

import com.google.common.base.Predicate;

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;

/**
 * Keeps the concessions that can be delivered to the seat.
 */
public class ConcessionAvailableForDeliveryPredicate implements Predicate<PurchasableConcession> {
    @Override
    public boolean apply(PurchasableConcession input) {
        return input.isAvailableForInSeatDelivery();
    }
}
