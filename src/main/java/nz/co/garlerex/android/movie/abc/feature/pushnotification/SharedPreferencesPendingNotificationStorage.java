/*
 * Persists PendingNotification entries on top of SharedPreferencesStorageBase by overriding
 * storageKey, storageFileName and modelClass. Adding goes through the base addItems. Removal by
 * message id filters the current set and rewrites storage only when something matched.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.db.loyalty.SharedPreferencesStorageBase;

import com.google.common.collect.Collections2;
import com.google.inject.Inject;
import com.google.common.base.Predicate;

public class SharedPreferencesPendingNotificationStorage extends SharedPreferencesStorageBase<PendingNotification> implements PendingNotificationStorage {

    @Inject
    public SharedPreferencesPendingNotificationStorage(Context context) {
        super(context);
    }

    @Override
    public String storageKey() {
        return "PendingNotificationStorageKey";
    }

    @Override
    public String storageFileName() {
        return "nz.co.garlerex.android.movie.abc.db.loyalty.pendingnotificationstorage";
    }

    @Override
    public Class modelClass() {
        return PendingNotification.class;
    }

    @Override
    public boolean addItem(PendingNotification model) {
        // Items without a messageId are refused and return false. remove relies on this when it
        // calls equals on each stored messageId.
        if (model == null || model.messageId == null) {
            return false;
        }

        List<PendingNotification> items = new ArrayList<>();
        items.add(model);
        addItems(items);
        return true;
    }

    @Override
    public boolean remove(final String loyaltyMessageId) {
        Set<PendingNotification> items = getAll();
        if (items == null) {
            return false;
        }
        // Keeps every item whose id differs, so all duplicates of that id go. For example, with
        // three stored and one matching, two remain, the sizes differ, storage is cleared and the
        // two are re-added, and true is returned.
        Collection<PendingNotification> remainingItems = Collections2.filter(items, new Predicate<PendingNotification>() {
            @Override
            public boolean apply(PendingNotification pendingNotification) {
                return !pendingNotification.messageId.equals(loyaltyMessageId);
            }
        });

        // if size differs then add remaining items - no need to update storage otherwise
        if (remainingItems.size() != items.size()) {
            removeAll();
            addItems(new ArrayList<>(remainingItems));
            return true;
        }

        return false;
    }
}
