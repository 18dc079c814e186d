package nz.co.garlerex.android.movie.abc.eventbus.events;

import unnamed.MemberItemList;

/**
 * Posted when the stored loyalty member items change, with the new items.
 */
public class LoyaltyMemberItemsChangedEvent {
    public final MemberItemList items;

    public LoyaltyMemberItemsChangedEvent(MemberItemList items) {
        this.items = items;
    }
}
