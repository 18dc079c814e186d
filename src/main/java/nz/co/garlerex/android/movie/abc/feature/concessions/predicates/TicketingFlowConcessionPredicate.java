/*
 * Filters concessions for the ticketing flow. The constructor decides once whether the order has
 * seats that can receive in-seat delivery, and apply combines that flag with each concession's
 * delivery and pick-up availability.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.predicates;

import java.util.List;

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.models.SelectedSeats;
import nz.co.garlerex.android.movie.abc.models.Session;

import com.google.common.base.Predicate;
import unnamed.SelectedSeat;

public class TicketingFlowConcessionPredicate implements Predicate<PurchasableConcession> {

    private final boolean hasSeatsForDelivery;

    public TicketingFlowConcessionPredicate(final Session session, final SelectedSeats selectedSeats) {
        if (selectedSeats != null) {
            List<SelectedSeat> seatsForDelivery = selectedSeats.getSeatsForDelivery();
            // All of these must hold: a non-empty delivery seat list, a non-null deliverable
            // session and a set delivery end time; a null seat list or null session gives false.
            hasSeatsForDelivery = (seatsForDelivery != null && !seatsForDelivery.isEmpty())
                    && (session != null && session.isDeliverable() && session.getDeliveryEndTime() != null);
        } else {
            hasSeatsForDelivery = false;
        }
    }

    @Override
    public boolean apply(final PurchasableConcession input) {
        boolean canBeDelivered = input.isAvailableForInSeatDelivery();
        boolean canBePickedUp = input.isAvailableForPickUp();
        // Reduces to: pick-up concessions always pass, and delivery-only ones pass only when
        // hasSeatsForDelivery is true. For example, delivery true and pick-up false passes with
        // seats for delivery and fails without them, while both false always fails.
        return hasSeatsForDelivery && (canBeDelivered || canBePickedUp)
                || (canBeDelivered && canBePickedUp)
                || canBePickedUp;
    }
}
