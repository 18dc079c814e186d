/*
 * Adding and removing each report a boolean. Reads come back as a Set, so callers get no
 * guaranteed order from this contract.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import java.util.Set;

/**
 * The push notifications received but not opened yet, keyed by the loyalty message each one is
 * for.
 */
public interface PendingNotificationStorage
{
    boolean addItem( PendingNotification notification );

    /** Returns whether a notification for the message was stored (and is now removed). */
    boolean remove( String loyaltyMessageId );

    Set<PendingNotification> getAll();

    void removeAll();
}
