/*
 * On success, starts a topic sync with argument 0 when firebaseMessaging.b.l() returns true, the
 * syncer's store has a pending entry, and no sync is already scheduled.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSyncListener implements SuccessCallback {

    public final FirebaseMessaging messaging;

    public TokenSyncListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object o) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        // The success value must be a TopicSyncer, or this cast throws.
        TopicSyncer syncer = (TopicSyncer) o;
        boolean enabled = firebaseMessaging.b.l();
        if (enabled && syncer.store.peekPending() != null) {
            boolean scheduled;
            // The flag is read under the syncer's lock, but startSync is called after the lock is
            // released.
            synchronized (syncer) {
                scheduled = syncer.syncScheduled;
            }
            if (!scheduled) {
                syncer.startSync(0L);
            }
        }
    }
}
