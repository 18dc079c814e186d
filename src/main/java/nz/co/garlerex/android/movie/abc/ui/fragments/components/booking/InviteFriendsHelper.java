/*
 * A holder of static methods only for making invite tags; the private constructor stops it from
 * being instantiated.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import java.util.UUID;

/**
 * Invite-a-friend support: each order carries a tag, sent with its payment, that friends' bookings
 * are later found by.
 */
public final class InviteFriendsHelper {

    private InviteFriendsHelper() {
    }

    /**
     * A new random tag, so that no two orders share one.
     */
    public static String generateInviteTag() {
        // The text form of a random UUID: 36 characters in hex groups of 8-4-4-4-12.
        return UUID.randomUUID().toString();
    }
}
