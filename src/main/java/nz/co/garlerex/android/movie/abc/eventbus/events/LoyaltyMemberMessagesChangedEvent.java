/*
 * The array is kept as given, not copied, so changes to its elements are seen by the poster and by
 * every subscriber.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import unnamed.MemberMessage;

/**
 * Posted when the stored loyalty member messages change, with the new messages.
 */
public class LoyaltyMemberMessagesChangedEvent {
    public final MemberMessage[] messages;

    public LoyaltyMemberMessagesChangedEvent(MemberMessage[] messages) {
        this.messages = messages;
    }
}
