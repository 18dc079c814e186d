/*
 * The TicketCatalog is kept by reference, so subscribers share the instance the poster passed.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import unnamed.TicketCatalog;

/**
 * Posted when the stored loyalty member items change, with the new items.
 */
public class LoyaltyMemberItemsChangedEvent {
    public final TicketCatalog items;

    public LoyaltyMemberItemsChangedEvent(TicketCatalog items) {
        this.items = items;
    }
}
